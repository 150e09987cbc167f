/*
 * Builds the list adapter for the home screen's health-plan functionalities. Each row shows a name
 * and an image, and a tap hands the row's MFunctionality to the caller's action.
 */
package com.renrotix.lockton.modules.home.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.home.R
import com.renrotix.lockton.modules.home.databinding.RowLFunctionalityHealthBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

/**
 * Funcionalidades del grupo "Mi plan" de Home; un toque pasa la funcionalidad a action.
 */
class LHealthAdapter {

    /**
     * Each call returns a new adapter that starts from an empty list, so it shows no rows until
     * data is given to it.
     */
    fun getAdapter(action: (data: MFunctionality) -> Unit) =
        object : MRecyclerViewAdapter<MFunctionality>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.row_l_functionality_health

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                LHealthViewHolder(view, action)
        }

    inner class LHealthViewHolder(rowView: View, val action: (data: MFunctionality) -> Unit) :
        MViewHolder(rowView), MViewHolder.Binder<MFunctionality> {

        private val binding = RowLFunctionalityHealthBinding.bind(rowView)

        override fun bind(entity: MFunctionality) {
            binding.tvTitle.text = entity.name
            MAppImageLoader.load(binding.ivImg, binding.pbImg, entity.img)
            // The listener is replaced on every bind, so a recycled row reports the entity it
            // currently shows, not the one it held before.
            binding.root.setOnClickListener { action(entity) }
        }
    }
}
