package com.renrotix.mmodules.medicalrest.dialogs

/**
 * Host of MMedicalRestDialog: told when the user accepts the message.
 */
interface MMedicalRestDialogListener {
    fun onAcceptMessage()
}
