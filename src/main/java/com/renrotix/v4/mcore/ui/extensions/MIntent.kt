package com.renrotix.v4.mcore.ui.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.widget.Toast
import androidx.core.net.toUri
import java.io.Serializable

/**
 * Opens a web page in the default browser using the provided [Intent].
 *
 * @param url The URL to open in the browser.
 * @param context The [Context] to use for starting the activity.
 * @param message Optional message to show if the operation fails.
 */
fun Intent.mOpenWebPage(url: String?, context: Context?, message: String = "Próximamente") {
    try {
        // The receiver itself is changed, so its previous action and data are overwritten while
        // its extras and flags are kept.
        this.apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
        }
        // A null context starts nothing and shows no message.
        context?.startActivity(this)
    } catch (e: Exception) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Opens the device's phone dialer to call the specified number.
 *
 * @param number The phone number to dial.
 * @param context The [Context] to use for starting the activity.
 * @param errorMessage Optional message to show if the operation fails.
 */
fun Intent.mOpenCall(number: String, context: Context?, errorMessage: String = "Próximamente") {
    // The receiver intent is not used here. A fresh dial intent is built.
    if (number.isNotEmpty()) {
        try {
            context?.startActivity(buildCallIntent(number))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    } else {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Builds an [Intent] to dial a phone number.
 *
 * @param number The phone number to dial.
 * @return The [Intent] configured to open the dialer.
 */
fun buildCallIntent(number: String): Intent {
    // ACTION_DIAL only opens the dialer with the number filled in. It places no call and needs no
    // call permission.
    return Intent(Intent.ACTION_DIAL).apply {
        data = "tel:$number".toUri()
    }
}

/**
 * Compatible way to retrieve a [Serializable] object from an [Intent].
 *
 * @param key The key associated with the serialized extra.
 * @return The object or null.
 */
inline fun <reified T : Serializable> Intent.serializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // On API 33+ the type-checked overload is used. Below it, "as?" turns a value of another
        // type into null instead of throwing.
        getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }
}

/**
 * Extension function for [Intent] to retrieve a [Parcelable] of type [T] from the intent extras.
 *
 * This function uses a reified type parameter to avoid casting and to access the appropriate API
 * based on the device's Android version. For Android API level [Build.VERSION_CODES.TIRAMISU] and above,
 * it uses the new type-safe API, otherwise it falls back to the deprecated method.
 *
 * Example usage:
 * ```
 * val myObject = intent.parcelableExtra<MyParcelable>(KEY_MY_OBJECT)
 * ```
 *
 * @param key The key used to retrieve the parcelable data from the intent.
 * @return The parcelable object of type [T] if available; otherwise, null.
 */
inline fun <reified T : Parcelable> Intent.parcelableExtra(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Same split as serializable: a mismatched type gives null on both paths.
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key) as? T
    }
}
