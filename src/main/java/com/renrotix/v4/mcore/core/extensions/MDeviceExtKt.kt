/*
 * Builds an MDeviceInfo from Build fields, the network country and the display name of the first
 * default locale, which is read once at initialization. The country is empty when no
 * TelephonyManager is available.
 */
package com.renrotix.v4.mcore.core.extensions

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.os.LocaleListCompat
import com.renrotix.v4.mcore.core.model.MDeviceInfo

private val locale: String = LocaleListCompat.getDefault().get(0)?.displayName ?: ""

private fun Context.getCountry():String{
    val manager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    return manager?.networkCountryIso ?: ""
}

fun Context.mDeviceInfo(): MDeviceInfo {
    return MDeviceInfo(Build.DEVICE,Build.MODEL,Build.BRAND,getCountry(),locale,packageName)
}
