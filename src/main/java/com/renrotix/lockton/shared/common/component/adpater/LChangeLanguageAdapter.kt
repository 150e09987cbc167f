/*
 * Builds the RecyclerView adapter for a language picker. getAdapter returns an
 * MRecyclerViewAdapter that starts empty, inflates row_l_language and wraps each row in
 * LChangeLanguageHolder. The holder's one-argument bind loads the flag image, shows the language
 * name and the selection mark, and passes the tapped MLanguageFlag to the action lambda. The
 * two-argument bind is empty.
 */
package com.renrotix.lockton.shared.common.component.adpater

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.lockton.shared.common.component.R
import com.renrotix.lockton.shared.common.component.databinding.RowLLanguageBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

import main.java.com.renrotix.v4.mcore.domain.MLanguageFlag

class LChangeLanguageAdapter {

    inner class LChangeLanguageHolder(
        private val rowView: View,
        val action: (entity: MLanguageFlag) -> Unit
    ): MViewHolder(rowView), MViewHolder.Binder<MLanguageFlag> {

        /**
         * The view binding is created once per holder, so bind only writes to views that are
         * already resolved.
         */
        private val binding: RowLLanguageBinding = RowLLanguageBinding.bind(rowView)

        override fun bind(entity: MLanguageFlag) {

            // The flag is loaded into ivFlag with a circular crop, and pbFlag is passed along with
            // it.
            MAppImageLoader.load(
                binding.ivFlag,
                binding.pbFlag,
                entity.flag,
                isCircleCrop = true,
                isClean = false
            )

            binding.tvTitle.text = entity.language
            // INVISIBLE rather than GONE keeps the checkmark's space, so unselected rows lay out
            // the same as the selected one.
            binding.ivSelected.visibility = if (entity.isSelected) View.VISIBLE else View.INVISIBLE

            // Replaces any listener from an earlier bind, so a recycled row passes its current
            // entity.
            binding.root.setOnClickListener {
                action(entity)
            }
        }

        override fun bind(entity: MLanguageFlag, position: Int) {  }
    }

    fun getAdapter(
        action: (entity: MLanguageFlag) -> Unit
    ): MRecyclerViewAdapter<MLanguageFlag> {
        return object : MRecyclerViewAdapter<MLanguageFlag>(listOf()) {


            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder = LChangeLanguageHolder(view, action)

            override fun getLayoutId(viewType: Int): Int = R.layout.row_l_language
        }
    }
}
