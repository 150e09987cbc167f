package com.renrotix.v4.mcore.data.remote.exceptions

/**
 * Status UNAUTHORIZED in the response body; carries the server message.
 */
class MUnAuthorizedRemoteException(message: String?) : Exception(message)
