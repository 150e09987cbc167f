/*
 * Fetches the contacts for the session's plan on the IO dispatcher and turns each MContactDTO into
 * an MContact, with nulls as empty strings.
 */
package com.renrotix.mmodules.contacts.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Contactos del equipo que atiende el plan en sesión.
 */
class MContactRepository : MRemoteRepository() {

    private val service: MContactEndPoints by lazy {
        secureRemote.createService(MContactEndPoints::class.java)
    }

    suspend fun fetchContacts(): MDataListResult<MContact> = withContext(Dispatchers.IO) {
        try {
            service.getContacts(requiredSessionParameters()).processDataResponse().map {
                it.map { contact -> contact.toMContact() }
            }
        } catch (e: Exception) {
            // Any exception, whether from the session parameters, the call or the response
            // processing, comes back as a Failure instead of being thrown.
            MDataListResult.Failure(e)
        }
    }
}
