package com.renrotix.v4.mcore.core.model

/**
 * App data set by the Application in startConfig. [appId] keys the preferences and the
 * FileProvider authority; [ownerId] and [os] go to the server as idowner and so.
 * [platformURL] and [platformHttpURL] are the platform addresses the Applications pass, with no
 * reader in the app.
 */
class MAppInfo(
    val appId: String = "",
    val ownerId: Int = -1,
    val platformURL: String = "",
    val os: Int = 0,
    val versionCode: Int = 0,
    val versionName: String = "",
    val platformHttpURL: String = "",
    val apiUrls: MAppApiUrls = MAppApiUrls()
)
