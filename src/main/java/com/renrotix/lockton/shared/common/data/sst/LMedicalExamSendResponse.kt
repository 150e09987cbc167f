/*
 * A Serializable holder for a send result's title, description and button text.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LMedicalExamSendResponse(
    val title: String = "",
    val description: String = "",
    val textButton: String = ""
): Serializable
