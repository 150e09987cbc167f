/*
 * Builds a RecyclerView adapter whose rows preview medical rest documents in a WebView. Each bind
 * configures the WebView and splits the file reference into a name and an extension for the label.
 * PDFs then load through the Google Docs embedded viewer, and any other extension loads as an HTML
 * page holding a single image. Tapping a row passes the document to the caller's callback.
 */
package com.renrotix.mmodules.medicalrest.ui.adapters

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.medicalrest.R
import com.renrotix.mmodules.medicalrest.data.MMedicalRestDocument
import com.renrotix.v4.mcore.data.remote.getNameExtDoc
import com.renrotix.v4.mcore.ui.extensions.mLoadData
import com.renrotix.v4.mcore.ui.extensions.mSettingsDefault
import com.renrotix.v4.mcore.ui.extensions.mWebChromeClient
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MMedicalRestDocumentAdapter {
    fun getAdapter(action: (MMedicalRestDocument) -> Unit): MRecyclerViewAdapter<MMedicalRestDocument> {
        return object : MRecyclerViewAdapter<MMedicalRestDocument>(listOf()) {
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MMedicalRestDocumentViewHolder(view, action)
            }

            override fun getLayoutId(viewType: Int): Int = R.layout.row_m_medical_rest_document
        }
    }

    inner class MMedicalRestDocumentViewHolder(
        private val rowView: View,
        val action: (MMedicalRestDocument) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MMedicalRestDocument> {
        private val wvFile: WebView = rowView.findViewById(R.id.wvFile)
        private val pbWv: ProgressBar = rowView.findViewById(R.id.pbWv)
        private val tvNameFile: TextView = rowView.findViewById(R.id.tvNameFile)

        override fun bind(entity: MMedicalRestDocument, position: Int) {}

        override fun bind(entity: MMedicalRestDocument) {
            // Settings are applied on every bind because recycled rows reuse the same WebView; the
            // chrome client setup is given the row's progress bar.
            wvFile.mSettingsDefault()
            wvFile.requestFocus()
            wvFile.mWebChromeClient(pbWv)
            wvFile.settings.setDisplayZoomControls(false)
            entity.file.getNameExtDoc { name, ext ->
                tvNameFile.text = "$name.$ext"
                // The comparison ignores case, so "PDF" and "pdf" both take the viewer path.
                if (ext.equals("pdf", true)) {
                    // The whole file URL is percent-encoded, including its colon and slashes, so
                    // it arrives intact as the viewer's url query parameter.
                    wvFile.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(entity.file)}")
                } else {
                    val html =
                        "<html><body><img src=\"${entity.file?.let { TextUtils.htmlEncode(it) }}\" width=\"100%\" height=\"100%\"\"/></body></html>"
                    wvFile.mLoadData(html)
                }
            }
            rowView.setOnClickListener { action(entity) }
        }
    }
}
