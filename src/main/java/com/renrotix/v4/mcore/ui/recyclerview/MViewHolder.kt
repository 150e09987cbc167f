package com.renrotix.v4.mcore.ui.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base view holder of the [MRecyclerViewAdapter] lists. Every holder also implements [Binder].
 */
abstract class MViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The adapter calls [bind] and then bind(entity, position) for each row, so a holder may fill
     * its row in either one.
     */
    interface Binder<T> {
        fun bind(entity: T)

        fun bind(entity: T, position: Int) {}
    }
}
