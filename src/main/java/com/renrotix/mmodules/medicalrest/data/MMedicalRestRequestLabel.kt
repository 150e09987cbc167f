/*
 * Serializable holder of thirteen label strings, one per named field such as days, email or
 * rejection.
 */
package com.renrotix.mmodules.medicalrest.data

import java.io.Serializable

data class MMedicalRestRequestLabel(
    val days: String,
    val email: String,
    val phone: String,
    val doctor: String,
    val tittle: String,
    val dateEnd: String,
    val dateIni: String,
    val documents: String,
    val diagnostic: String,
    val titleContact: String,
    val medicalCenter: String,
    val rejection: String,
    val daysNumber: String
) : Serializable {
    /**
     * Sets all thirteen strings empty; the DTO conversion uses this when labels is null.
     */
    constructor() : this("", "", "", "", "", "", "", "", "", "", "", "","")
}
