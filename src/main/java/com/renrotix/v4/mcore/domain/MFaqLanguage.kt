package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * FAQ by language data class
 */
data class MFaqLanguage(
    val languageId: Long = -1,
    val faqs: List<MFaq> = emptyList()
) : Serializable
