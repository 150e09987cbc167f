package com.renrotix.v4.mmodules.authentication.dialogs

/**
 * Implementado por la pantalla que abre MRecoverPasswordDialog y MSendCodeDialog.
 */
interface MRecoverPasswordInterface {
    fun onSendRecoverPassword(dni: String)
    fun onValidateCode(dni: String, code: String)
}
