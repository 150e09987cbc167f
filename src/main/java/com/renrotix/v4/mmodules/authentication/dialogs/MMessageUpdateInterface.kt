package com.renrotix.v4.mmodules.authentication.dialogs

/**
 * Implementado por la pantalla que muestra MMessageUpdateDialog; se llama al pulsar OK.
 */
interface MMessageUpdateInterface {
    fun onFinishRecoverPassword()
}
