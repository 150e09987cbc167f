package com.renrotix.mmodules.notifications.data

import java.io.Serializable

/**
 * Registro del afiliado con las notificaciones leídas y ocultas; [notificationStatus] es el JSON
 * `{"read":[ids],"hidden":[ids]}` que guarda el servidor.
 */
data class MNotificationStatus(
    val idReg: Int = -1,
    val notificationStatus: String = ""
) : Serializable
