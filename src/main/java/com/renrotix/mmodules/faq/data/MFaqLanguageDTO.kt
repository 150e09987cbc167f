/*
 * Maps one server language group of FAQs to the domain MFaqLanguage, converting each entry in its
 * original order.
 */
package com.renrotix.mmodules.faq.data

import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.domain.MFaqLanguage

data class MFaqLanguageDTO(

    val idlanguage: Long? = -1L,

    val faqs: List<MFaqDTO>? = emptyList(),

) {

    fun toFaqLanguage(): MFaqLanguage
    {
        val id = idlanguage ?: -1L
        // A null faqs list becomes an empty list, just as a null id becomes -1.
        val faqsItem = faqs?.let {
            MutableList<MFaq>(it.size){
                    index ->
                it[index].toFAQ()
            }
        } ?: emptyList()
        return MFaqLanguage(id, faqsItem)

    }

}
