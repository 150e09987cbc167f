/*
 * A serializable diagnosis entry linked to a survey id, with a checked value that can be changed.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import java.io.Serializable

data class LLoveYourselfMoreDiagnosisContent(
    val idDiagnosisSst: Long = -1,
    val title: String = "",
    val progress: Long = -1,
    val idsurvey: Long = -1,
    var checked: Int = -1
) : Serializable {
    /**
     * Checked means a value of 1 or more.
     */
    fun isChecked(): Boolean {
        return checked >= 1
    }
}
