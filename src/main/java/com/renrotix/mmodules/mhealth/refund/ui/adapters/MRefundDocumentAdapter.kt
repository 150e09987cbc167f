/*
 * Builds list adapters for a refund's documents, each row showing the file name and a web preview.
 * getAdapter starts with an empty list and makes one view holder per row holding the tap callback;
 * bind sets up the row's web view, then picks the preview kind from the file extension.
 */
package com.renrotix.mmodules.mhealth.refund.ui.adapters

import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.renrotix.mmodules.mhealth.refund.R
import com.renrotix.mmodules.mhealth.refund.data.MRefundDetailDocument
import com.renrotix.mmodules.mhealth.refund.databinding.RowMRefundDocumentBinding
import com.renrotix.v4.mcore.data.remote.getNameExtDoc
import com.renrotix.v4.mcore.ui.extensions.mLoadData
import com.renrotix.v4.mcore.ui.extensions.mSettingsDefault
import com.renrotix.v4.mcore.ui.extensions.mWebChromeClient
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

/**
 * Documents of a refund: the file name and a preview (PDFs through the Google Docs viewer, other
 * files as an image); a tap passes the document.
 */
class MRefundDocumentAdapter {
    fun getAdapter(action: (MRefundDetailDocument) -> Unit) = object : MRecyclerViewAdapter<MRefundDetailDocument>(listOf()) {
        override fun getLayoutId(viewType: Int) = R.layout.row_m_refund_document
        override fun getViewHolder(view: View, viewType: Int) = MRefundDocumentViewHolder(view, action)
    }

    inner class MRefundDocumentViewHolder(
        private val rowView: View,
        val action: (MRefundDetailDocument) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MRefundDetailDocument> {
        private val binding = RowMRefundDocumentBinding.bind(rowView)

        override fun bind(entity: MRefundDetailDocument) {
            binding.wvFile.mSettingsDefault()
            binding.wvFile.mWebChromeClient(binding.pbWv)
            // Text and preview are set inside the callback, from the name and extension it hands
            // back for the file address.
            entity.file.getNameExtDoc { name, ext ->
                binding.tvNameFile.text = "$name.$ext"
                // Case is ignored, so both pdf and PDF take the viewer path; every other extension
                // is shown as an image.
                if (ext.equals("pdf", true)) {
                    // Uri.encode percent-escapes the file address so its own ? and & stay inside
                    // the url parameter.
                    binding.wvFile.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(entity.file)}")
                } else {
                    binding.wvFile.mLoadData("<html><body><img src=\"${TextUtils.htmlEncode(entity.file)}\" width=\"100%\"/></body></html>")
                }
            }
            rowView.setOnClickListener { action(entity) }
        }
    }
}
