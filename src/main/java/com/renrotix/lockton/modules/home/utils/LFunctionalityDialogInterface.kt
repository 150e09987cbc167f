/*
 * Callback through which a dialog hands the accepted functionality back to its host.
 */
package com.renrotix.lockton.modules.home.utils

import com.renrotix.v4.mcore.domain.MFunctionality

interface LFunctionalityDialogInterface {
    fun onAcceptFunctionality(functionality: MFunctionality)
}
