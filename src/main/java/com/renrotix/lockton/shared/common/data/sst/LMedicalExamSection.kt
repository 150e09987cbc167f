/*
 * Holds one exam section's texts, each defaulting to an empty string; being Serializable, it can
 * pass through java.io serialization.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LMedicalExamSection(
    val title: String = "",
    val type: String = "",
    val text: String = "",
    val textButton: String = "",
    val placeholder: String = "",
    val buttonText: String = "",
    val alert: String = "",
    val alert2: String = ""
): Serializable
