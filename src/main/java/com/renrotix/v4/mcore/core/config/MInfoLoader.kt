package com.renrotix.v4.mcore.core.config

/**
 * Source of the app configuration: the feature list, or the exception that stopped the load.
 */
interface MInfoLoader {
    suspend fun load(): MAppInfoResult
}
