package com.renrotix.mmodules.notifications.data

import java.io.Serializable

/**
 * Qué abre la notificación según [action] (MNotificationTypeEnum): funcionalidad, noticia o enlace.
 */
data class MPayload(
    val action: Int = MNotificationTypeEnum.DEFAULT.action,
    val idFunctionality: Long = -1,
    val idNew: Int = -1,
    val url: String = ""
) : Serializable
