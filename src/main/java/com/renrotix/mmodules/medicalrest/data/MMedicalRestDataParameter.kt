package com.renrotix.mmodules.medicalrest.data

import java.io.Serializable

/**
 * Because this class is Serializable, labels and filesDynamic must also be serializable, or
 * writing an instance fails. The languageId default of -1L is the same fallback the DTO mapping
 * uses.
 */
data class MMedicalRestDataParameter(

    /**
     * @param labels This data class is for parse JSON labels at components are used.
     */
    val labels: MMedicalRestDataLabel = MMedicalRestDataLabel(),

    /**
     * @param businessIds List of value for differents services and categories per Business can has the App.
     */
    val businessIds: List<Long> = listOf(),

    /**
     * @param filesDynamic This data class is for settings allow files for apply medical excuses.
     */
    val filesDynamic: MMedicalRestDataFile = MMedicalRestDataFile(),

    /**
     * @param languageId Value of language id is request to the Service.
     */
    val languageId: Long = -1L

) : Serializable
