package com.renrotix.mmodules.notifications.utils

/**
 * Implementado por la actividad que aloja las notificaciones: el contador de no leídas y la
 * navegación que pide una notificación.
 */
interface MNotificationListener {
    fun updateNotificationCounter(counter: Int)
    fun goToFeatureByFunctionality(functionality: Long)
    fun goToNewsDetail(idNew: Int)
}
