package com.renrotix.v4.mcore.core.model

/**
 * Base URLs of the backend. Core and WL clients read the same values under two names:
 * host = [baseURL], path = [appBasePath], admin = [AWSAppBaseURL]. Host and path are joined with
 * no separator, so the host ends in "/".
 */
class MAppApiUrls(
    val baseURL: String = "",
    val appBasePath: String = "",
    val AWSAppBaseURL: String = "",
    val filesURL: String = "",
    val filesCdnPath: String = "",
    val filesBaseURL: String = ""
) {
    val coreHost: String get() = mBackendUrl(baseURL)
    val corePath: String get() = appBasePath
    val coreAdminURL: String get() = mBackendUrl(AWSAppBaseURL)
    val wlHost: String get() = coreHost
    val wlPath: String get() = corePath
    val wlAdminURL: String get() = coreAdminURL

    companion object {
        const val BACKEND_URL_PROPERTY = "renrotix.backend.url"

        /**
         * With the system property [BACKEND_URL_PROPERTY] set (e.g. "http://127.0.0.1:8123/"), the
         * scheme and host of [url] are replaced by it and the path is kept:
         * "https://a.example/clientes/partner/" gives "http://127.0.0.1:8123/clientes/partner/".
         * Without it, or for an empty url, [url] is returned as written.
         */
        fun mBackendUrl(url: String): String {
            val backend = System.getProperty(BACKEND_URL_PROPERTY)
            if (backend.isNullOrEmpty() || url.isEmpty()) return url
            return backend.trimEnd('/') + "/" + url.substringAfter("://").substringAfter('/', "")
        }
    }
}
