/*
 * Builds a RecyclerView adapter that shows a list of LSstParameter items as mixed rows: an image,
 * a colored title, a colored description, or a styled button. getItemViewType returns each item's
 * type, getLayoutId turns that number into a layout, and getViewHolder turns it into the matching
 * holder. Both when blocks must therefore map the same numbers to the same row. Only the button
 * row receives the action callback, which fires with that row's parameter when tapped.
 */
package com.renrotix.lockton.modules.sst.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.RowLSstParameterTypeOneBinding
import com.renrotix.lockton.modules.sst.databinding.RowLSstParameterTypeThreeBinding
import com.renrotix.lockton.modules.sst.databinding.RowLSstParameterTypeTwoBinding
import com.renrotix.lockton.modules.sst.databinding.RowLSstParameterTypeZeroBinding
import com.renrotix.lockton.shared.common.data.sst.LSstParameter
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class LSstParameterAdapter {
    fun getAdapter(action: (parameter: LSstParameter) -> Unit) =
        object : MRecyclerViewAdapter<LSstParameter>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                // Types 0 to 3 each have their own layout, and any other value falls back to the
                // type-zero layout; for example, type 7 shows as an image row.
                return when (viewType) {
                    0 -> R.layout.row_l_sst_parameter_type_zero
                    1 -> R.layout.row_l_sst_parameter_type_one
                    2 -> R.layout.row_l_sst_parameter_type_two
                    3 -> R.layout.row_l_sst_parameter_type_three
                    else -> R.layout.row_l_sst_parameter_type_zero
                }
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                // This must mirror getLayoutId, because each holder binds views from the layout
                // chosen there. Type 3 gets the type-three layout and LTypeThreeViewHolder, and an
                // unknown type gets the type-zero pair on both sides.
                return when (viewType) {
                    0 -> LTypeZeroViewHolder(view)
                    1 -> LTypeOneViewHolder(view)
                    2 -> LTypeTwoViewHolder(view)
                    3 -> LTypeThreeViewHolder(view, action)
                    else -> LTypeZeroViewHolder(view)
                }
            }

            // Reads the type straight from the adapter's data at that position, so that one value
            // decides both the layout and the holder.
            override fun getItemViewType(position: Int) = data[position].type
        }

    /** Viewholder for type 0 */
    inner class LTypeZeroViewHolder(
        private val rowView: View,
    ) : MViewHolder(rowView), MViewHolder.Binder<LSstParameter> {

        private val binding = RowLSstParameterTypeZeroBinding.bind(rowView)

        override fun bind(entity: LSstParameter) {
            with(binding) {
                // Only the image is bound here, and pbImageLoading is handed to the loader along
                // with it.
                MAppImageLoader.load(
                    ivImageLoading,
                    pbImageLoading, entity.image
                )
            }
        }

        override fun bind(entity: LSstParameter, position: Int) { }

    }


    /** Viewholder for type 1 */
    inner class LTypeOneViewHolder(
        private val rowView: View
    ) : MViewHolder(rowView), MViewHolder.Binder<LSstParameter> {

        private val binding = RowLSstParameterTypeOneBinding.bind(rowView)

        override fun bind(entity: LSstParameter) {
            with(binding) {
                // The color is reapplied on each bind, so a recycled row does not keep the
                // previous item's text color.
                tvText.setTextColor(entity.color.mValidColor(rowView.context))
                tvText.text = entity.title
            }
        }

        override fun bind(entity: LSstParameter, position: Int) { }

    }

    /** Viewholder for type 2 */
    inner class LTypeTwoViewHolder(
        private val rowView: View
    ) : MViewHolder(rowView), MViewHolder.Binder<LSstParameter> {

        private val binding = RowLSstParameterTypeTwoBinding.bind(rowView)

        override fun bind(entity: LSstParameter) {
            with(binding) {
                tvDescription.setTextColor(entity.color.mValidColor(rowView.context))
                tvDescription.text = entity.description
            }
        }

        override fun bind(entity: LSstParameter, position: Int) { }

    }

    /** Viewholder for type 3 */
    inner class LTypeThreeViewHolder(
        private val rowView: View,
        private val action: (parameter: LSstParameter) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<LSstParameter> {

        private val binding = RowLSstParameterTypeThreeBinding.bind(rowView)

        override fun bind(entity: LSstParameter) {
            with(binding) {
                // The button's text color and label come from the nested entity.text, not from the
                // parameter's own color, title or description.
                btButton.setTextColor(entity.text.color.mValidColor(rowView.context))

                // Paint the button's background and border with the parameter's colors
                val borderColor = entity.borderColor.mValidColor(rowView.context)
                // mutate() gives this button its own drawable state, so recoloring one recycled
                // row does not repaint other buttons inflated from the same background resource.
                // The cast requires the layout's button background to be a GradientDrawable;
                // otherwise bind throws a ClassCastException.
                val drawable: GradientDrawable = btButton.background.mutate() as GradientDrawable
                drawable.setColor(
                    entity.backgroundColor.mValidColor(rowView.context),
                )
                // The stroke width is 2 converted through mPx, drawn in the border color computed
                // above.
                drawable.setStroke(2.mPx, borderColor)

                btButton.text = entity.text.description

                // Replacing the listener on each bind keeps the callback tied to the parameter the
                // button currently shows.
                btButton.setOnClickListener {
                    action(entity)
                }
            }
        }

        override fun bind(entity: LSstParameter, position: Int) { }

    }

}
