package com.renrotix.mmodules.mhealth.refund.dialogs

/**
 * Host of MRefundDialog: told when the user accepts the message.
 */
interface MRefundDialogListener {
    fun onAcceptMessage()
}
