/*
 * Holds a finished financial test result with every field non-null, and is Serializable so it can
 * be passed as one object.
 */
package com.renrotix.lockton.shared.common.data.financialtest

import java.io.Serializable

data class LFinancialTestResult(
    val title: String,
    val description: String,
    val points: String,
    val pdf: String,
    val mandatory: List<String>,
    val optional: List<String>,
    val mandatoryText: String,
    val optionalText: String,
    val textButtonDownload: String
) : Serializable {
    /**
     * The no-argument constructor builds an empty result: every string is "" and both lists are
     * empty.
     */
    constructor() : this("", "", "", "", emptyList(), emptyList(), "", "", "")
}
