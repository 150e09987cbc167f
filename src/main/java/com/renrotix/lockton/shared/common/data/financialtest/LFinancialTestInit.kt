/*
 * Holds the financial test's non-null display data, together with its labels and popup, and is
 * Serializable.
 */
package com.renrotix.lockton.shared.common.data.financialtest

import java.io.Serializable

data class LFinancialTestInit(
    val image: String,
    val title: String,
    val description: String,
    val button1: String,
    val color: String,
    val button2: String,
    val surveyId: String,
    val completed: Int,
    val pdf: String,
    val messageRequired: String,
    val surveyRecords: Int,
    val labels: LFinancialTestLabel,
    val popup: LFinancialTestPopup,
) : Serializable {

    /**
     * True for any positive completed value, so the -1 default and zero both read as incomplete.
     */
    fun isComplete(): Boolean {
        return completed > 0
    }

    constructor(): this(
        "", "", "", "", "", "", "", -1, "", "", -1, LFinancialTestLabel(), LFinancialTestPopup()
    )
}
