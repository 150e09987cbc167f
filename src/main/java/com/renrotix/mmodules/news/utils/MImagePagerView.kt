/*
 * Wraps a ViewPager2 in a FrameLayout inflated from its own layout. setAdapter must come first:
 * setupImages updates the list through that adapter and does nothing while none is set.
 */
package com.renrotix.mmodules.news.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.renrotix.mmodules.news.R
import com.renrotix.mmodules.news.data.MNew
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

/**
 * Carrusel de noticias: una página por noticia; [nextNew] avanza una y vuelve a la primera al final.
 */
class MImagePagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val vpaNewItems: ViewPager2
    private var adapter: MRecyclerViewAdapter<MNew>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_m_image_pager_view, this, true)
        vpaNewItems = findViewById(R.id.vpaNewItems)
    }

    fun setAdapter(adapter: MRecyclerViewAdapter<MNew>) {
        this.adapter = adapter
        vpaNewItems.adapter = adapter
    }

    fun setupImages(list: List<MNew>) {
        adapter?.update(list)
    }

    fun nextNew() {
        val count = adapter?.itemCount ?: 0
        // Wraps back to the first page: with 3 items, page 2 moves to (2 + 1) % 3 = 0. With no
        // adapter or no items, nothing moves.
        if (count > 0) vpaNewItems.currentItem = (vpaNewItems.currentItem + 1) % count
    }
}
