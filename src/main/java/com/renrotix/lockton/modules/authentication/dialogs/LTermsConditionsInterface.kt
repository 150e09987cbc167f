/*
 * Callback a host implements to learn the terms were accepted.
 */
package com.renrotix.lockton.modules.authentication.dialogs

interface LTermsConditionsInterface {
    fun onAcceptTermsConditions()
}
