package com.renrotix.v4.mcore.core.model

/**
 * One "ui" entry of appConfig.json: the view [id] or server [functionality] id, and the [path]
 * (fully qualified Activity class) that opens it.
 */
data class MFeatureView(
    val name: String,
    val id: String,
    val functionality: Int,
    val path: String
)
