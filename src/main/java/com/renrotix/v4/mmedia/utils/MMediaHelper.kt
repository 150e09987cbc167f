/*
 * Helpers for image files: builds a FileProvider content URI for a file path and creates uniquely
 * named JPEG files in the app's external pictures directory, returning null when creation fails
 * instead of throwing.
 */
package com.renrotix.v4.mmedia.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

object MMediaHelper {

  fun getPath(context: Context, authority: String, uri: Uri, authoritySuffix: String = "provider"): Uri {
    // The authority is joined as "<authority>.<authoritySuffix>", so "com.app" becomes
    // "com.app.provider", and it must match a declared FileProvider.
    return FileProvider.getUriForFile(context, "${authority}.${authoritySuffix}", File(uri.path ?: ""))
  }

  fun createLocalProfilePicture(context: Context): File? {
    var key: File? = null

    try {
      key = createImageFile(getLocalProfileFileName(), context)
    }catch (e: Exception) {
      e.printStackTrace()
    }

    return key
  }

  private fun getLocalProfileFileName(): String {
    return "renrotix_profile_picture"
  }

  private fun createImageFile(key: String, context: Context): File? {

    var path: File? = null

    try {
      val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

      val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
      if(storageDir != null) {
        // createTempFile adds a random part before ".jpg", so calls within the same second still
        // get distinct names.
        val myFile: File? = File.createTempFile("${key}_JPEG_${timeStamp}_", ".jpg", storageDir)
        if(myFile != null) path = myFile
      }
    }catch (e: Exception) {
      e.printStackTrace()
    }

    return path
  }

}
