/*
 * Shows one FAQ's title, and its content converted with mToHtmlSupport, in the
 * fragment_m_faq_detail layout.
 */
package com.renrotix.mmodules.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.ui.extensions.mToHtmlSupport
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

/**
 * Pregunta frecuente y su respuesta (faq_arg, from the fragment's arguments or the host's intent).
 */
class MFaqDetailFragment : RenrotixFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_m_faq_detail, container, false)
        // The fragment's own arguments take priority over the host's. If neither holds faq_arg,
        // faq is null and both text views get null text.
        val faq = (arguments ?: mActivityArguments)?.getSerializable("faq_arg", MFaq::class.java)
        view.findViewById<TextView>(R.id.tvQuestion).text = faq?.title
        view.findViewById<TextView>(R.id.tvAnswer).text = faq?.content?.mToHtmlSupport()
        return view
    }
}
