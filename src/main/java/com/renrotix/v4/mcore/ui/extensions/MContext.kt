package com.renrotix.v4.mcore.ui.extensions

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Returns a vector [Drawable] for the given resource ID.
 *
 * @param drawableResource The resource ID of the vector drawable.
 * @return The [Drawable] if found; otherwise, null.
 */
fun Context.mVectorDrawable(@DrawableRes drawableResource: Int = 0): Drawable? =
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
        // AppCompatResources is used up to API 23 so vector drawables can still be inflated on
        // those versions.
        AppCompatResources.getDrawable(this, drawableResource)
    } else {
        ContextCompat.getDrawable(this, drawableResource)
    }

/**
 * Returns a color value for the given resource ID.
 *
 * @param colorResource The color resource ID.
 * @return The color as an integer.
 */
fun Context.mColor(@ColorRes colorResource: Int = 0): Int =
    ContextCompat.getColor(this, colorResource)

/**
 * Opens a web page in the default browser.
 *
 * @param url The URL to open.
 * @param message A message to show if the page cannot be opened (default: "Próximamente").
 */
fun Context?.mOpenWebPage(url: String?, message: String = "Próximamente") {
    try {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            // A null url makes Uri.parse throw. That exception is caught and the message is shown.
            data = Uri.parse(url)
        }
        // With a null receiver nothing is started and no message is shown.
        this?.startActivity(intent)
    } catch (e: Exception) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Opens the device's phone dialer with the given number.
 *
 * @param number The phone number to dial.
 * @param errorMessage A message to show if the phone call cannot be started (default: "Próximamente").
 */
fun Context?.mOpenCall(number: String, errorMessage: String = "Próximamente") {
    // An empty number shows the message without trying to open the dialer.
    if (number.isNotEmpty()) {
        try {
            this?.startActivity(buildCallIntent(number))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }
    } else {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Opens WhatsApp with a predefined phone number.
 *
 * @param phone The phone number without the country code.
 * @param code The country code (default: "51").
 * @param errorMessage A message to show if WhatsApp cannot be opened (default: "Próximamente").
 */
fun Context?.mOpenWhatsApp(phone: String, code: String = "51", errorMessage: String = "Próximamente") {
    try {
        // The country code is joined to the phone without a '+' or separators. "51" plus
        // "987654321" gives "51987654321".
        this?.startActivity(buildWhatsAppIntent(code + phone))
    } catch (e: Exception) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        e.printStackTrace()
    }
}

/**
 * Builds an intent to open WhatsApp chat with a formatted phone number.
 *
 * @param number The full phone number (including country code) to be used in the JID.
 * @return The [Intent] to launch WhatsApp.
 */
private fun buildWhatsAppIntent(number: String): Intent {
    return Intent(Intent.ACTION_MAIN).apply {
        // Component and package pin the intent to WhatsApp. If it is not installed, startActivity
        // throws and the caller shows errorMessage.
        component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
        // This replaces the ACTION_MAIN passed to the constructor.
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, "") // Prefilled text, if needed.
        putExtra("jid", "$number@s.whatsapp.net") // JID for WhatsApp.
        setPackage("com.whatsapp")
    }
}

/**
 * Opens the default email app with predefined recipients and subject.
 *
 * @param addresses The email addresses of the recipients.
 * @param subject The subject of the email.
 * @param errorMessage A message to display if email cannot be opened (default: "Próximamente").
 */
fun Context.mOpenEmail(addresses: Array<String>, subject: String, errorMessage: String = "Próximamente") {
    try {
        Intent(Intent.ACTION_SENDTO).apply {
            // A bare "mailto:" makes only email apps match ACTION_SENDTO. Recipients travel in
            // EXTRA_EMAIL instead.
            data = "mailto:".toUri()
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)

            // When no email app resolves, nothing opens and no message is shown. The message
            // appears only when an exception is thrown.
            if (this.resolveActivity(packageManager) != null) {
                startActivity(this)
            }
        }
    } catch (e: Exception) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        e.printStackTrace()
    }
}

/**
 * Saves the provided [ByteArray] as a file in the cache directory.
 *
 * The file is created using the provided [fileName] with a timestamp appended and the given [fileExtension].
 *
 * @param fileName The base name for the file.
 * @param fileExtension The file extension (e.g., ".png", ".jpg").
 * @param byteArray The file content as a byte array.
 * @return The generated file name, or null if an error occurred.
 */
fun Context.saveFileInCache(fileName: String, fileExtension: String, byteArray: ByteArray): String? {
    return try {
        // Locale.US keeps the timestamp digits ASCII on every device locale. createTempFile then
        // inserts random digits before the extension, so two saves in the same second still get
        // distinct names.
        val fileNameTemplate = fileName + SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Date())
        val file = File.createTempFile(fileNameTemplate, fileExtension, cacheDir)
        FileOutputStream(file).use {
            it.write(byteArray)
            it.flush()
        }
        // Only the bare name is returned. Callers must resolve it against cacheDir.
        file.name
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Opens an app in the Play Store or launches it directly if it's installed.
 *
 * If the app is not installed, the function attempts to open its page in the Play Store.
 *
 * @param packageName The package name of the app to open.
 * @param errorMessage Message to show if the operation fails (default: "Próximamente").
 */
fun Context.mOpenAppInPlayStore(packageName: String, errorMessage: String = "Próximamente") {
    try {
        // Null means there is no launchable activity for the package, and the Play Store page is
        // opened instead.
        val launchIntent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            startActivity(launchIntent)
        } else {
            openAppInPlayStore(packageName)
        }
    } catch (e: Exception) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        e.printStackTrace()
    }
}

/**
 * Attempts to open the specified app in the Play Store.
 *
 * If no app can handle the Play Store URI, the store's web page is opened instead.
 *
 * @param packageName The package name of the app to open in the Play Store.
 * @param errorMessage Message to show if the operation fails (default: "Próximamente").
 */
fun Context.openAppInPlayStore(packageName: String, errorMessage: String = "Próximamente") {
    try {
        val uri: Uri = "market://details?id=$packageName".toUri()
        val uriWeb: Uri =
            "https://play.google.com/store/apps/details?id=$packageName".toUri()

        // Attempt to open the app's page in the Play Store using the market:// URI.
        Intent(Intent.ACTION_VIEW).apply {
            data = uri
            if (resolveActivity(packageManager) != null) {
                startActivity(this)
            } else {
                // If no Play Store is available to handle the intent, open the URL in a browser.
                startActivity(Intent(Intent.ACTION_VIEW, uriWeb))
            }
        }
    } catch (e: Exception) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        e.printStackTrace()
    }
}
