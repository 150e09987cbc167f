/*
 * Fetches the plan's special benefits from the server on the IO dispatcher and converts each reply
 * item to the domain benefit. The endpoint service is built lazily from the secure client on first
 * call; any thrown exception comes back as a Failure result instead.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MBenefit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MSpecialBenefitsRepository : MRemoteRepository() {

    private val service: MSpecialBenefitsEndPoints by lazy {
        secureRemote.createService(MSpecialBenefitsEndPoints::class.java)
    }

    suspend fun fetchBenefits(): MDataListResult<MBenefit> = withContext(Dispatchers.IO) {
        try {
            processDataResponse(service.getBenefits(requiredSessionParameters())).map {
                it.map { benefit -> benefit.toBenefit() }
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }
}
