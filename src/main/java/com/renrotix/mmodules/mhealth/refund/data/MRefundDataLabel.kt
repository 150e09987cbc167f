/*
 * Groups the refund module's text values into one immutable value object that can be passed on
 * through Java serialization.
 */
package com.renrotix.mmodules.mhealth.refund.data

import java.io.Serializable

/**
 * Every field defaults to an empty string, so a no-argument or partly filled instance can be
 * built; as a data class it compares by field values and copy() replaces fields by name.
 */
data class MRefundDataLabel(
    val city: String = "",
    val date: String = "",
    val send: String = "",
    val email: String = "",
    val accept: String = "",
    val titleAdd: String = "",
    val refundForm: String = "",
    val refundType: String = "",
    val typeOfCare: String = "",
    val subTitleAdd: String = "",
    val titleContact: String = "",
    val messageSuccess: String = "",
    val placeHolderAdd: String = "",
    val messageRequired: String = "",
    val placeHolderIntro: String = "",
    val placeHolderSelect: String = "",
    val emailFormatIncorrect: String = "",
    val phone: String = "",
    val expenses: String = "",
    val phoneFormatIncorrect: String = "",
): Serializable
