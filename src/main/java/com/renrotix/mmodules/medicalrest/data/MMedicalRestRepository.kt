/*
 * Sends the affiliate's medical rest request and reads their list and one detail over the secure
 * remote client, with every call switched to the IO dispatcher. Each call starts from
 * sessionAffiliateParameters() and writes its own keys into that map before posting. Thrown
 * exceptions and error replies both come back as Failure values instead of propagating, so callers
 * only branch on the result type.
 */
package com.renrotix.mmodules.medicalrest.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.processResponse
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Solicitudes de descanso médico del afiliado en sesión. A token failure comes back as
 * MTokenRemoteException, which makes the view model sign off.
 */
class MMedicalRestRepository : MRemoteRepository() {

    /**
     * Built on first access from wlSecureRemote, so the Retrofit service is created at most once
     * per repository instance.
     */
    private val service: MMedicalRestEndPoints by lazy {
        wlSecureRemote.createService(MMedicalRestEndPoints::class.java)
    }

    /**
     * Dates as yyyy-MM-dd; each file goes as its parameter name and label, file name and base64.
     * The success value is the server message.
     */
    suspend fun saveMedicalRest(
        dateStar: String,
        dateEnd: String,
        diagnosis: String,
        medicalCenter: String,
        doctor: String,
        email: String,
        phone: String,
        files: List<MMedicalRestParameterItem>
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            // The form fields are written into the session parameters, so a session key with one
            // of these names would be replaced by the form value.
            val params = sessionAffiliateParameters()
            params["inidate"] = dateStar
            params["enddate"] = dateEnd
            params["diagnosis"] = diagnosis
            params["supplier"] = medicalCenter
            params["doctor"] = doctor
            params["email"] = email
            params["phone"] = phone
            // Every item in files is sent, attached or not. For example, two items with only the
            // first attached send two entries, and the second has an empty filename and base64.
            params["documents"] = files.map {
                mapOf(
                    "parametername" to it.name,
                    "parameterlabel" to it.label,
                    "filename" to (it.fileName ?: ""),
                    "base64" to (it.filedEncoded ?: "")
                )
            }
            val response = service.saveMedicalRest(params)
            val body = response.body()
            when {
                // Checked first, so any reply other than 200 is a generic remote failure whatever
                // its body says, even another 2xx code.
                !response.isSuccessful || response.code() != HttpURLConnection.HTTP_OK -> MDataResult.Failure(MRemoteException())
                body?.status == MResponseStatus.SUCCESS.code -> MDataResult.Success(body.message.orEmpty())
                // An expired token keeps the server message inside MTokenRemoteException so the
                // view model can sign off. Any other status, or a null body, becomes a plain
                // Exception whose message may be null.
                body?.status == MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(body.message))
                else -> MDataResult.Failure(Exception(body?.message))
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    suspend fun getMedicalRest(): MDataListResult<MMedicalRest> = withContext(Dispatchers.IO) {
        try {
            // Handling of the reply is left to processDataResponse. The map step then converts
            // each DTO to MMedicalRest.
            service.getMedicalRest(sessionAffiliateParameters()).processDataResponse().map {
                it.map { medicalRest -> medicalRest.toMedicalRest() }
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    suspend fun getDetailMedicalRest(id: Long): MDataResult<MMedicalRest> = withContext(Dispatchers.IO) {
        try {
            val params = sessionAffiliateParameters()
            // The id goes into the body as a number, while the save call's fields are all strings.
            params["idmedicalrest"] = id
            // Success is rewrapped with the domain model. Failure is returned as is, so a token
            // failure stays recognisable to the caller.
            when (val result = service.getDetailMedicalRest(params).processResponse()) {
                is MDataResult.Success -> MDataResult.Success(result.data.toMedicalRest())
                is MDataResult.Failure -> result
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }
}
