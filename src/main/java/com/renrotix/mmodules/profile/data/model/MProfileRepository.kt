/*
 * Calls the profile endpoints on Dispatchers.IO with the affiliate session parameters as body and
 * maps the responses to result values. Exceptions are caught and returned as Failure instead of
 * being thrown.
 */
package com.renrotix.mmodules.profile.data.model

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.processResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Datos del perfil del afiliado en sesión: sus dependientes y su foto.
 */
class MProfileRepository : MRemoteRepository() {

    /**
     * Built from secureRemote on first access and reused afterwards.
     */
    private val service: MProfileEndPoints by lazy {
        secureRemote.createService(MProfileEndPoints::class.java)
    }

    suspend fun fetchDependents(): MDataListResult<MDependents> = withContext(Dispatchers.IO) {
        try {
            service.getDependents(sessionAffiliateParameters()).processDataResponse().map {
                it.map { dependent -> dependent.toMDependents() }
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    /**
     * Sube la foto codificada en base64; en éxito devuelve la URL de la imagen guardada.
     */
    suspend fun updatePhoto(fileName: String, encoded: String): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val params = sessionAffiliateParameters()
            params["filename"] = fileName
            // Both fields are added to the session map, so a single body carries the session
            // parameters, the file name and the image.
            params["image"] = encoded
            service.updatePhoto(params).processResponse()
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }
}
