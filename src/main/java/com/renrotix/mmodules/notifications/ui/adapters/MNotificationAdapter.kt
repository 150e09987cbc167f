/*
 * Builds the adapter for the notifications list. getAdapter returns an adapter that starts with no
 * items, inflates m_row_notification for each row and wraps it in MNotificationViewHolder. The
 * holder fills the row from an MNotification and passes row taps and delete taps to the two
 * callbacks given to getAdapter.
 */
package com.renrotix.mmodules.notifications.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.notifications.R
import com.renrotix.mmodules.notifications.data.MNotification
import com.renrotix.mmodules.notifications.utils.mCalculateTimeAgoLanguage
import com.renrotix.v4.mcore.core.extensions.mCalculateTimeAgo
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

import main.java.com.renrotix.v4.mcore.domain.MLanguageValue

/**
 * Every holder reads languageNotification when it binds; if the list is empty, times use the
 * untranslated mCalculateTimeAgo text.
 */
class MNotificationAdapter(
        private val languageNotification: List<MLanguageValue>
) {

    fun getAdapter(
            goToItemView: (MNotification) -> Unit,
            goToDelete: (MNotification) -> Unit
    ): MRecyclerViewAdapter<MNotification> {

        return object : MRecyclerViewAdapter<MNotification>(emptyList()) {

            override fun getViewHolder(view: View, viewType: Int):
                    RecyclerView.ViewHolder = MNotificationViewHolder(view, goToItemView, goToDelete)

            override fun getLayoutId(viewType: Int): Int = R.layout.m_row_notification
        }
    }

    /**
     * The class is inner so that bind can read the outer languageNotification.
     */
    inner class MNotificationViewHolder(
            private val rowView: View,
            val goToItemView: (MNotification) -> Unit,
            val goToDelete: (MNotification) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MNotification> {

        private val ivIcon = rowView.findViewById<ImageView>(R.id.ivIcon)
        private val tvNotification = rowView.findViewById<TextView>(R.id.tvNotification)
        private val tvTime = rowView.findViewById<TextView>(R.id.tvTime)
        private val rlContentNotification = rowView.findViewById<ConstraintLayout>(R.id.rlContentNotification)
        private val ivDelete = rowView.findViewById<ImageView>(R.id.ivDelete)

        override fun bind(entity: MNotification) {
            MAppImageLoader.load(ivIcon, entity.image)
            tvNotification.text = entity.message

            tvTime.text = if(languageNotification.isNotEmpty()){
                entity.createdAt.mCalculateTimeAgoLanguage(languageNotification)
            }else{
                entity.createdAt.mCalculateTimeAgo()
            }

            rlContentNotification.run {
                // The alpha is set on every bind so a recycled row does not keep the fade from a
                // read row.
                alpha = if (entity.statusView) 0.5f else 1f
            }

            // Both listeners are replaced on each bind, so a recycled row reports the entity it
            // now shows.
            ivDelete.setOnClickListener {
                goToDelete(entity)
            }

            rowView.setOnClickListener {
                goToItemView(entity)
            }
        }

        override fun bind(entity: MNotification, position: Int) {

        }

    }

}
