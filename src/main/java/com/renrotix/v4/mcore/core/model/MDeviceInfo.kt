package com.renrotix.v4.mcore.core.model

/**
 * Device data read by mDeviceInfo(); country is "" without a network country.
 */
data class MDeviceInfo(
    val device: String,
    val model: String,
    val brand: String,
    val country: String,
    val locale: String,
    val packageName: String
)
