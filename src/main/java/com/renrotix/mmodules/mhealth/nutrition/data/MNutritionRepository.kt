/*
 * The repository wraps the three nutrition POST calls for the affiliate in session. Each call runs
 * on Dispatchers.IO, starts from sessionAffiliateParameters and turns any thrown exception into a
 * Failure, so callers only handle result types. DTOs are converted to MNutritionalDiagnosis before
 * being returned.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.processResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * IMC calculations of the affiliate in session: list, save (the server computes the IMC) and delete.
 */
class MNutritionRepository : MRemoteRepository() {

    /**
     * The Retrofit service is created on first use, not when the repository is built.
     */
    private val service: MNutritionEndPoints by lazy {
        secureRemote.createService(MNutritionEndPoints::class.java)
    }

    suspend fun getNutritionalDiagnosis(): MDataListResult<MNutritionalDiagnosis> = withContext(Dispatchers.IO) {
        try {
            // Converts each returned DTO; a Failure passes through map unchanged.
            processDataResponse(service.getNutritionalDiagnosis(sessionAffiliateParameters())).map {
                it.map { diagnosis -> diagnosis.toNutritionalDiagnosis() }
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    suspend fun saveNutritionalDiagnosis(
        weight: String,
        height: String,
        gender: String,
        date: String
    ): MDataResult<MNutritionalDiagnosis> = withContext(Dispatchers.IO) {
        try {
            val params = sessionAffiliateParameters()
            // The values are sent as the caller gives them, without checks or unit conversion.
            params["weight"] = weight
            params["height"] = height
            params["gender"] = gender
            params["date"] = date
            // Success carries the converted diagnosis; Failure keeps the original exception.
            when (val result = processResponse(service.saveNutritionalDiagnosis(params))) {
                is MDataResult.Success -> MDataResult.Success(result.data.toNutritionalDiagnosis())
                is MDataResult.Failure -> MDataResult.Failure(result.e)
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    /**
     * Succeeds with the server's message, which the screen shows.
     */
    suspend fun deleteNutritionalDiagnosis(id: Long): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val params = sessionAffiliateParameters()
            params["id"] = id.toString()
            // The raw response is kept because the message is read from its body, not from the
            // processed result.
            val response = service.deleteNutritionalDiagnosis(params)
            // On success the message is the body's message, or "" when the body or its message is
            // null.
            when (val result = processResponse(response)) {
                is MDataResult.Success -> MDataResult.Success(response.body()?.message ?: "")
                is MDataResult.Failure -> MDataResult.Failure(result.e)
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }
}
