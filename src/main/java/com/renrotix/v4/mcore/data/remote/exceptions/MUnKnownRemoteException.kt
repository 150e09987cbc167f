package com.renrotix.v4.mcore.data.remote.exceptions

/**
 * Status UNKNOWN, or a 2xx other than 200. With no body the message is null.
 */
class MUnKnownRemoteException(message: String? = null) : Exception(message)
