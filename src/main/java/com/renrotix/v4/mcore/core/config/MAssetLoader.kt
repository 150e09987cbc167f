/*
 * Opens the named asset through the context's AssetManager, reads it into a byte buffer and parses
 * that text as a JSONObject.
 */
package com.renrotix.v4.mcore.core.config

import android.content.Context
import org.json.JSONObject

class MAssetLoader(
    private val context: Context,
    private val fileName: String
) {

    fun loadJson(): JSONObject {  return try {
            JSONObject(loadJsonFromAsset())
        }catch (e: Exception) {
             // Any read or parse error is rethrown as MAppInfoException, with the caught
             // exception's text in the message.
             throw MAppInfoException("Error loading appConfig.json file ! e: {$e}")
        }
    }

    private fun loadJsonFromAsset(): String {
        val assetManager = context.assets
        val inputStream = assetManager.open(fileName)
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        return String(buffer)
    }

}
