/*
 * Creates the adapter for news cards. Each card loads an image, shows the title and the like
 * count, and picks a filled or empty heart from isLikeAffiliate. The caller supplies two
 * callbacks, one for a tap on the card and one for a tap on the heart; the holder only reports the
 * item and never changes its like state itself.
 */
package com.renrotix.lockton.modules.home.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.home.R
import com.renrotix.lockton.modules.home.databinding.RowLHomeNewBinding
import com.renrotix.mmodules.news.data.MNew
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

/**
 * Tarjetas de noticias del carrusel de Home: toque en la tarjeta o en el corazón.
 */
class LNewAdapter {

    fun getAdapter(onItemClickListener: (MNew) -> Unit, onItemChangeListener: (MNew) -> Unit) =
        object : MRecyclerViewAdapter<MNew>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.row_l_home_new

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                LHomeNewViewHolder(view, onItemClickListener, onItemChangeListener)
        }

    inner class LHomeNewViewHolder(
        rowView: View,
        val onItemClickListener: (MNew) -> Unit,
        val onItemChangeListener: (MNew) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MNew> {

        private val binding = RowLHomeNewBinding.bind(rowView)

        override fun bind(entity: MNew) {
            MAppImageLoader.load(binding.ivNew, binding.pbImgNew, entity.image)
            binding.tvTitle.text = entity.tittle
            // The count is shown as a decimal string and changes on screen only when the item is
            // bound again.
            binding.tvNumberLike.text = entity.likes.toString()
            binding.ivLike.setImageResource(
                if (entity.isLikeAffiliate()) com.renrotix.v4.mcore.ui.R.drawable.ic_m_heart_like
                else com.renrotix.v4.mcore.ui.R.drawable.ic_m_heart_dislike
            )
            binding.root.setOnClickListener { onItemClickListener(entity) }
            // Both listeners are reset on each bind so a recycled card reports its current item.
            // The heart, being clickable, takes its own tap, so that tap does not also reach the
            // card's listener.
            binding.ivLike.setOnClickListener { onItemChangeListener(entity) }
        }
    }
}
