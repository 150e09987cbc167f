package com.renrotix.v4.mcore.ui.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter of the app lists. Subclasses give the row layout and the view holder, which must
 * implement [MViewHolder.Binder].
 *
 * @param items Initial rows
 */
abstract class MRecyclerViewAdapter<T>(items: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows shown; [update] and [reset] replace the list, callers may change its elements and
     * notify the item themselves.
     */
    var data: List<T> = items
        private set

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        return getViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val binder = holder as MViewHolder.Binder<T>
        binder.bind(data[position])
        binder.bind(data[position], position)
    }

    override fun getItemCount(): Int = data.size

    fun update(list: List<T>) {
        data = list
        notifyDataSetChanged()
    }

    /**
     * Empties the list
     */
    fun reset() = update(emptyList())
}
