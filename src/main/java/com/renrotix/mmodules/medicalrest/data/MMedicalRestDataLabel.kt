/*
 * Holds seventeen read-only text values, named for form labels, placeholders and validation
 * messages, as one value object with generated equality and copy.
 */
package com.renrotix.mmodules.medicalrest.data

import java.io.Serializable

/**
 * Every parameter defaults to an empty string, so any subset can be passed by name; implementing
 * Serializable lets instances go through Java serialization.
 */
data class MMedicalRestDataLabel(
    val send: String = "",
    val email: String = "",
    val phone: String = "",
    val number: String = "",
    val accept: String = "",
    val dateEnd: String = "",
    val dateIni: String = "",
    val titleAdd: String = "",
    val diagnostic: String = "",
    val titleContact: String = "",
    val medicalCenter: String = "",
    val messageSuccess: String = "",
    val placeholderAdd: String = "",
    val messageRequired: String = "",
    val placeHolderIntro: String = "",
    val placeHolderSelect: String = "",
    val emailFormatIncorrect: String = ""
) : Serializable
