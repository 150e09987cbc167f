package com.renrotix.mmodules.profile

/**
 * Opciones del diálogo de configuración de perfil que atiende la pantalla que lo abre.
 */
interface MProfileSettingsCallback {
    fun onLogout()
    fun onUserPlans()
}
