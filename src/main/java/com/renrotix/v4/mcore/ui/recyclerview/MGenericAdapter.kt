package com.renrotix.v4.mcore.ui.recyclerview

/**
 * [MRecyclerViewAdapter] whose row layout is chosen per item: the layout id is used as the
 * view type.
 */
abstract class MGenericAdapter<T>(list: List<T>) : MRecyclerViewAdapter<T>(list) {

    abstract fun getLayoutId(position: Int, obj: T): Int

    override fun getItemViewType(position: Int): Int = getLayoutId(position, data[position])

    override fun getLayoutId(viewType: Int): Int = viewType
}
