package com.renrotix.v4.mcore.ui.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.v4.mcore.ui.extensions.mPx

/**
 * Separación de [space] dp alrededor de cada elemento; arriba solo en el primero, así entre dos
 * elementos queda un solo espacio.
 */
class MMarginItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        with(outRect) {
            if (parent.getChildAdapterPosition(view) == 0) top = space.mPx
            left = space.mPx
            right = space.mPx
            bottom = space.mPx
        }
    }
}
