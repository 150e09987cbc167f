/*
 * Reads a JSON asset through MAssetLoader on the IO dispatcher, takes its "ui" array and turns
 * each element into an MFeatureView. The outcome comes back as an MAppInfoResult rather than an
 * exception. Parsed entries go into a list that the instance keeps across calls, and Success
 * carries a copy of that list.
 */
package com.renrotix.v4.mcore.core.config

import android.content.Context
import com.renrotix.v4.mcore.core.model.MFeatureView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class  MAppInfoLoader(
    context: Context,
    appConfigFile: String
): MInfoLoader {

    companion object {
        const val CONFIG_UI = "ui"
    }

    private val assetLoader = MAssetLoader(context, appConfigFile)
    private val features: MutableList<MFeatureView> = mutableListOf()

    private var jsonArray: JSONArray = JSONArray()
    private var configJSONObject: JSONObject = JSONObject()


    /**
     * Each element needs string keys name, id and path and an int key functionality; a missing or
     * mistyped key makes JSONObject throw, which load turns into Failure.
     */
    private fun featureViewByJSONObject(jsonObject: JSONObject): MFeatureView {
        val name: String = jsonObject.getString("name")
        val id: String = jsonObject.getString("id")
        val functionality: Int = jsonObject.getInt("functionality")
        val path: String = jsonObject.getString("path")
        return MFeatureView(name, id, functionality, path)
    }

    override suspend fun load() : MAppInfoResult  {
        return withContext(Dispatchers.IO) {
            try {
                configJSONObject = assetLoader.loadJson()
                jsonArray = configJSONObject.getJSONArray(CONFIG_UI)
                val size = jsonArray.length()
                // An empty array returns Failure without clearing features, so that list still
                // holds the entries from the last filled load.
                if (size > 0) {
                    features.clear()
                    for (i in 0 until size) {
                        features.add(featureViewByJSONObject(jsonArray.getJSONObject(i)))
                    }
                }else{
                    return@withContext MAppInfoResult.Failure(MAppInfoException("Feature list is empty !"))
                }
            }catch (e: Exception) {
                // A throw partway through the loop leaves features partly refilled; the next
                // filled load clears it.
                return@withContext MAppInfoResult.Failure(MAppInfoException(e))
            }
            MAppInfoResult.Success(features.toList())
        }

    }


}
