package com.renrotix.lockton.shared.common.data.sst

/**
 * Null numbers from the server map to -1, the same sentinel the DTO defaults use.
 */
fun Int?.orMinusOne(): Int = this ?: -1

fun Long?.orMinusOne(): Long = this ?: -1L
