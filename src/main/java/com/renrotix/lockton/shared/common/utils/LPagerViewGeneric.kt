/*
 * Wraps a ViewPager2 and its tab indicator in a FrameLayout and styles the pager so that the pages
 * next to the current one stay partly in view. The pager has no adapter until setAdapter is
 * called. Until then updateData has no effect, because mPageAdapter is still null.
 */
package com.renrotix.lockton.shared.common.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.renrotix.lockton.shared.common.databinding.LayoutLGenericPagerViewBinding
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.recyclerview.MHorizontalMarginItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LPagerViewGeneric @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {
    var mPageAdapter: MRecyclerViewAdapter<String>? = null
    private var _binding: LayoutLGenericPagerViewBinding? = null
    private val binding get() = _binding!!
    private var currentPage = 0
    init {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        _binding = LayoutLGenericPagerViewBinding.inflate(layoutInflater, this, true)

        binding.vPagerGeneric.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // One page is kept built on each side of the current one, so the neighbouring pages exist
        // to be drawn beside it.
        binding.vPagerGeneric.offscreenPageLimit = 1
        val offsetPx = (26.mPx + 42.mPx).toFloat()
        // Each page moves against its offset. A page at position 1 shifts left by offsetPx and a
        // page at -1 shifts right by the same amount, which pulls the neighbours in toward the
        // centre.
        binding.vPagerGeneric.setPageTransformer { page, position ->
            page.translationX = -offsetPx * (position)
        }
        binding.vPagerGeneric.addItemDecoration(MHorizontalMarginItemDecoration(42.mPx))
    }



    fun setAdapter(pageAdapter: MRecyclerViewAdapter<String>) {
        mPageAdapter = pageAdapter
        binding.vPagerGeneric.adapter = pageAdapter
        // The empty lambda leaves the tabs without text. The mediator still makes one tab per
        // adapter item and keeps the selected tab in step with the pager.
        TabLayoutMediator(binding.tlIndicator, binding.vPagerGeneric) { tab, position ->

        }.attach()
    }

    fun updateData(listString: List<String>) {
        mPageAdapter?.update(listString)
    }
}
