/*
 * Sends a password and email change for the signed-in affiliate and turns the HTTP reply into an
 * MDataResult, running the whole call on the IO dispatcher. The service is built from secureRemote
 * on first use, and the session document number comes from preferences.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Cambio de contraseña del afiliado en sesión (change_password con su token).
 */
class MChangePasswordRepository : MRemoteRepository() {

    /**
     * Created on first use, so secureRemote is first touched when updatePassword runs.
     */
    private val service: MAuthenticationEndPoints by lazy {
        secureRemote.createService(MAuthenticationEndPoints::class.java)
    }

    /**
     * Envía el documento de la sesión, la nueva contraseña y el correo. Success lleva el mensaje
     * del servidor.
     */
    suspend fun updatePassword(password: String, email: String): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            // Starts from the map requiredParameters returns, and the three request keys are added
            // to it.
            val parameters = requiredParameters()
            // With no session, dni is sent as an empty string instead of failing here.
            parameters["dni"] = preferences.session()?.docNum ?: ""
            parameters["password"] = password
            parameters["email"] = email
            val response = service.updatePassword(parameters)
            val body = response.body()
            // A non-200 code and a missing body both become a plain MRemoteException, and status
            // is never read.
            if (response.code() != HttpURLConnection.HTTP_OK || body == null) {
                return@withContext MDataResult.Failure(MRemoteException())
            }
            // SUCCESS yields the server message, or an empty string if it is null. TOKEN_EXPIRED
            // yields MTokenRemoteException, which the view model turns into a logout. Any other
            // status yields a plain Exception carrying the message.
            when (body.status) {
                MResponseStatus.SUCCESS.code -> MDataResult.Success(body.message ?: "")
                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(body.message))
                else -> MDataResult.Failure(Exception(body.message))
            }
        } catch (e: Exception) {
            // Exceptions thrown by the call or by reading the reply are returned as Failure
            // instead of being propagated.
            MDataResult.Failure(e)
        }
    }
}
