/*
 * Holds non-null popup title, subtitle and accept texts, each defaulting to empty.
 */
package com.renrotix.lockton.shared.common.data.financialtest

import java.io.Serializable

data class LFinancialTestPopup(
    val title: String = "",
    val subtitle: String = "",
    val accept :String = ""
) : Serializable
