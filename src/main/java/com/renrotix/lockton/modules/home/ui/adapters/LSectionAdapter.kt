/*
 * Supplies the adapter for home section tiles. Each row paints its container with the item's
 * color, shows its name and image, and sends a tap to the caller's action.
 */
package com.renrotix.lockton.modules.home.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.home.R
import com.renrotix.lockton.modules.home.databinding.RowLFunctionalitySectionBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

/**
 * Funcionalidades del grupo "Secciones" de Home, cada una sobre su color.
 */
class LSectionAdapter {

    fun getAdapter(action: (data: MFunctionality) -> Unit) =
        object : MRecyclerViewAdapter<MFunctionality>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.row_l_functionality_section

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                LSectionViewHolder(view, action)
        }

    /**
     * rowView is kept as a property because bind needs its context to resolve the color.
     */
    inner class LSectionViewHolder(private val rowView: View, val action: (data: MFunctionality) -> Unit) :
        MViewHolder(rowView), MViewHolder.Binder<MFunctionality> {

        private val binding = RowLFunctionalitySectionBinding.bind(rowView)

        override fun bind(entity: MFunctionality) {
            // The raw color passes through mValidColor with the row's context, and the background
            // takes that function's result.
            binding.container.setBackgroundColor(entity.color.mValidColor(rowView.context))
            binding.tvTitle.text = entity.name
            MAppImageLoader.load(binding.ivImg, binding.pbImg, entity.img)
            binding.root.setOnClickListener { action(entity) }
        }
    }
}
