package com.renrotix.v4.mcore.data.remote.exceptions

/**
 * The token has expired (TOKEN_EXPIRED). View models test for this type to close the session.
 */
class MTokenRemoteException(message: String? = null) : Exception(message)
