/*
 * Callbacks for a terms dialog: terms accepted, or sign-off required.
 */
package com.renrotix.lockton.modules.sst.ui.dialog

interface LSstEMOTermsListener {
    fun acceptTerms()

    fun signOff()
}
