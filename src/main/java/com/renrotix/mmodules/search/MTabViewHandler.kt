package com.renrotix.mmodules.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Tabs of the search screen: the selected one shows its underline and its list, the others are
 * dimmed and their lists hidden.
 */
class MTabViewHandler {

    private var titles: List<TextView> = emptyList()
    private var lines: List<View> = emptyList()
    private var lists: List<RecyclerView> = emptyList()
    private var selectionIndex = 0

    fun setUp(titles: List<TextView>, lines: List<View>, lists: List<RecyclerView>) {
        this.titles = titles
        this.lines = lines
        this.lists = lists
        setSelection(0)
    }

    fun getSelectionIndex() = selectionIndex

    fun setSelection(index: Int) {
        selectionIndex = index
        titles.forEachIndexed { i, view -> view.alpha = if (i == index) 1f else 0.5f }
        lines.forEachIndexed { i, view -> view.visibility = if (i == index) View.VISIBLE else View.INVISIBLE }
        lists.forEachIndexed { i, view -> view.visibility = if (i == index) View.VISIBLE else View.GONE }
    }
}
