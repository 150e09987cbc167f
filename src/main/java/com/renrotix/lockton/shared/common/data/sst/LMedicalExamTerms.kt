/*
 * Holds non-null, Serializable terms text that defaults to an empty string.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LMedicalExamTerms(
    val information: String = ""
) : Serializable
