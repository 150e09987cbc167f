/*
 * Holds non-null label, button, placeholder and required-message texts, each defaulting to an
 * empty string and Serializable.
 */
package com.renrotix.lockton.shared.common.data.financialtest

import java.io.Serializable

data class LFinancialTestLabel(
    val textRequired : String = "",
    val textButtonNext : String = "",
    val textButtonEnd: String = "",
    val placeHolderSelect: String = "",
    val placeHolderIntro : String = "",
    val messageRequired: String = "",
) : Serializable
