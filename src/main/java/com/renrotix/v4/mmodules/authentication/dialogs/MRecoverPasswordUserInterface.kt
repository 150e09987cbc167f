package com.renrotix.v4.mmodules.authentication.dialogs

/**
 * Implementado por la pantalla que abre MUserRecoverPasswordDialog y MUserSendCodeDialog.
 */
interface MRecoverPasswordUserInterface {
    fun onSendRecoverPassword(dni: String)
    fun onValidateCode(dni: String, code: String)
    fun onCanceled()
}
