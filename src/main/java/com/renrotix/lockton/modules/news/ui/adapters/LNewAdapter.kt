/*
 * Builds a RecyclerView adapter for MNew items. Each row shows a preview image with a progress
 * bar, a title, a like count and a heart icon chosen by isLikeAffiliate. The caller supplies two
 * callbacks, one for a row tap and one for a heart tap. Each view holder keeps both callbacks and
 * sets its click listeners again on every bind, using the item currently shown.
 */
package com.renrotix.lockton.modules.news.ui.adapters

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.news.R
import com.renrotix.mmodules.news.data.MNew
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LNewAdapter {
    /**
     * Each call returns a new anonymous adapter that starts with an empty list.
     */
    fun getAdapter(goToItemView: (mNew: MNew) -> Unit, actionLike: (mNew: MNew) -> Unit) =
        object : MRecyclerViewAdapter<MNew>(emptyList()) {
            override fun getLayoutId(viewType: Int) = R.layout.row_l_new

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                LNewViewHolder(view, goToItemView, actionLike)
        }

    /**
     * Declared inner, so each holder keeps a reference to the LNewAdapter that created it.
     */
    inner class LNewViewHolder(
        private val rowView: View,
        val goToItemView: (mNew: MNew) -> Unit,
        val actionLike: (mNew: MNew) -> Unit
    ) :
        MViewHolder(rowView),
        MViewHolder.Binder<MNew> {

        /**
         * Views are looked up once per holder rather than on every bind, so recycled rows reuse
         * them.
         */
        private val ivNew = rowView.findViewById<AppCompatImageView>(R.id.ivNew)
        private val pbImgNew = rowView.findViewById<ProgressBar>(R.id.pbImgNew)
        private val tvTitle = rowView.findViewById<TextView>(R.id.tvTitle)
        private val ivLike = rowView.findViewById<AppCompatImageView>(R.id.ivLike)
        private val tvNumberLike = rowView.findViewById<TextView>(R.id.tvNumberLike)

        override fun bind(entity: MNew) {
            MAppImageLoader.load(ivNew, pbImgNew, entity.imgPreview)
            tvTitle.text = entity.tittle
            tvNumberLike.text = entity.likes.toString()

            // Both branches set an image, so a recycled row never keeps the heart state of the
            // item it showed before.
            if (entity.isLikeAffiliate()) {
                ivLike.setImageResource(com.renrotix.v4.mcore.ui.R.drawable.ic_m_heart_like)
            } else {
                ivLike.setImageResource(com.renrotix.v4.mcore.ui.R.drawable.ic_m_heart_dislike)
            }

            // Listeners are replaced on each bind, so a recycled row reports the item it now shows
            // rather than an earlier one.
            rowView.setOnClickListener { goToItemView(entity) }
            ivLike.setOnClickListener { actionLike(entity) }
        }

        override fun bind(entity: MNew, position: Int) {
        }
    }
}
