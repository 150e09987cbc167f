/*
 * Builds a RecyclerView adapter whose rows each show one image URL string. Each row loads that URL
 * into an ImageView alongside a ProgressBar, and tapping the row opens the same URL as a web page.
 * getAdapter starts the list empty and gives each row its own view holder, which does the binding.
 */
package com.renrotix.lockton.modules.activebreaks.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.lockton.modules.activebreaks.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LActiveBreakDetailImageFullAdapter {

    fun getAdapter(): MRecyclerViewAdapter<String> {
        // Created with an empty list, so no rows appear until items are supplied to the returned
        // adapter.
        val adapter = object : MRecyclerViewAdapter<String>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.row_l_active_breack_image_full

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return LActiveBreakDetailImageFullViewHolder(view)
            }

        }

        return adapter
    }

    inner class LActiveBreakDetailImageFullViewHolder(private val rowView: View) : MViewHolder(rowView),
            MViewHolder.Binder<String> {

        private val ivImg = rowView.findViewById<ImageView>(R.id.ivImg)
        private val pbImg = rowView.findViewById<ProgressBar>(R.id.pbImg)

        override fun bind(entity: String) {

            val urlImage = entity

            MAppImageLoader.load(ivImg, pbImg, urlImage)

            // The listener is set again on every bind, so a recycled row opens the URL of the item
            // it shows now, not one it showed before.
            rowView.setOnClickListener { view ->
                view.context.mOpenWebPage(urlImage)
            }

        }

        override fun bind(entity: String, position: Int) {
        }


    }


}
