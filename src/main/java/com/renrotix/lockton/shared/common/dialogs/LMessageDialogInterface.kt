/*
 * Callback for the message dialog's OK button, receiving the code that was given to newInstance.
 */
package com.renrotix.lockton.shared.common.dialogs

interface LMessageDialogInterface {
    fun onAcceptMessage(code: Int)
}
