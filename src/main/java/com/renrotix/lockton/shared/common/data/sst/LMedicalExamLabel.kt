/*
 * Holds a medical exam label's non-null texts and five sections, each defaulting to an empty
 * value.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

/**
 * Java serialization of this object succeeds only if LMedicalExamSection is serializable too.
 */
data class LMedicalExamLabel(
    val exam: String = "",
    val download: String = "",
    val downloadColor: String = "",
    val section1: LMedicalExamSection = LMedicalExamSection(),
    val section2: LMedicalExamSection = LMedicalExamSection(),
    val section3: LMedicalExamSection = LMedicalExamSection(),
    val section4: LMedicalExamSection = LMedicalExamSection(),
    val section5: LMedicalExamSection = LMedicalExamSection()
): Serializable
