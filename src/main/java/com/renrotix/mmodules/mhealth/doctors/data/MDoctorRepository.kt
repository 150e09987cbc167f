/*
 * Builds doctor searches as a Paging flow, fetches a doctor's detail and sends the affiliate's
 * like, all through the secure remote client. Every request starts from
 * requiredSessionParameters() with the call's own keys added. The search filters are fixed when
 * fetchDoctors is called, and every page source the Pager creates reuses that same map.
 */
package com.renrotix.mmodules.mhealth.doctors.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.renrotix.mmodules.health.common.data.enums.TypeQualificationEnum
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processResponse
import com.renrotix.v4.mcore.domain.MDoctor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Médicos: búsqueda paginada con filtros, detalle y like del afiliado.
 */
class MDoctorRepository : MRemoteRepository() {

    private val service: MDoctorEndPoints by lazy { secureRemote.createService(MDoctorEndPoints::class.java) }

    fun fetchDoctors(
        query: String, specialties: String, providers: String, startHour: String, endHour: String,
        date: String, location: String
    ): Flow<PagingData<MDoctor>> {
        val raw = requiredSessionParameters().apply {
            put("query", query)
            put("specialties", specialties)
            put("providers", providers)
            put("starthour", startHour)
            put("endhour", endHour)
            put("date", date)
            put("location", location)
        }
        // The factory makes a new data source on every refresh, and all of them share raw.
        // pageSize 20 matches the sizep that each source sends.
        return Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) { MDoctorPagDataSource(raw, service) }.flow
    }

    suspend fun fetchDoctorDetail(idDoctor: String): MDataResult<MDoctor?> = withContext(Dispatchers.IO) {
        try {
            val params = requiredSessionParameters()
            params["iddoctor"] = idDoctor
            when (val result = service.getDoctorDetail(params).processResponse()) {
                is MDataResult.Success -> MDataResult.Success(result.data?.toDoctor())
                is MDataResult.Failure -> result
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    suspend fun setLikeDoctor(idDoctor: String): MDataResult<Any> = withContext(Dispatchers.IO) {
        try {
            val params = requiredSessionParameters()
            params["iddoctor"] = idDoctor
            // The body map holds only strings, so the DOCTOR qualification type is sent as its
            // string form.
            params["type"] = TypeQualificationEnum.DOCTOR.type.toString()
            service.setLikeDoctor(params).processResponse()
        } catch (e: Exception) {
            // Exceptions from the call, such as network errors, are returned as a Failure instead
            // of being thrown.
            MDataResult.Failure(e)
        }
    }
}
