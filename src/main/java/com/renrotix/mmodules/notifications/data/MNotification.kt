/*
 * Holds one notification with non-null fields. statusView and category are var, so they can change
 * after creation.
 */
package com.renrotix.mmodules.notifications.data

import java.io.Serializable

data class MNotification(
        val idNotification: Int,
        val message: String,
        val payload: MPayload,
        val idOwner: String,
        val image: String,
        val createdAt: String,
        var statusView: Boolean,
        var category: String = ""
) : Serializable {
    /**
     * Sentinel instance: id -1, empty strings, an empty MPayload, statusView false.
     */
    constructor() : this(-1, "", MPayload(), "", "", "", false)
}
