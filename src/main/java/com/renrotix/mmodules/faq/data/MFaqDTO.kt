/*
 * Maps one server FAQ entry to the domain MFaq, replacing a null id with -1 and null text with
 * empty strings.
 */
package com.renrotix.mmodules.faq.data

import com.renrotix.v4.mcore.domain.MFaq

data class MFaqDTO(
    val idfaq: Long? = -1L,

    val faqs: String? = "",

    val answer: String? = ""
){

    fun toFAQ() : MFaq
    {
        val id = idfaq ?: -1L
        val title = faqs ?: ""
        val content = answer ?: ""
        return MFaq(id,title, content)
    }

}
