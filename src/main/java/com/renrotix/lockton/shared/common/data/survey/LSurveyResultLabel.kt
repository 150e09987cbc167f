/*
 * Holds six survey result text fields, each non-null and empty by default, in a Java Serializable
 * data class.
 */
package com.renrotix.lockton.shared.common.data.survey

import java.io.Serializable

data class LSurveyResultLabel(
    val textPdf: String = "",
    val textEmail: String = "",
    val placeHolderIntro: String = "",
    val messageRequired: String = "",
    val emailFormatIncorrect: String = "",
    val textButtonSend: String = ""
) : Serializable
