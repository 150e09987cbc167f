package com.renrotix.lockton.modules.sst.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renrotix.lockton.modules.sst.databinding.LayoutLSstSctrPagerViewBinding
import com.renrotix.lockton.modules.sst.ui.adapter.LSstIncidentCstrAdapter
import com.renrotix.lockton.shared.common.data.sst.LCstr
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

/**
 * Pager of the SCTR cards with a tab indicator, modelled on LPagerViewGeneric.
 */
class LSstIncidentSCTRPagerView @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {
    private var mPageAdapter: MRecyclerViewAdapter<LCstr>? = null
    private val binding = LayoutLSstSctrPagerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Sets the cards adapter and ties the indicator to the pager.
     */
    fun setUpUi() {
        mPageAdapter = LSstIncidentCstrAdapter().getAdapter()
        binding.vPagerGeneric.adapter = mPageAdapter
        TabLayoutMediator(binding.tlIndicator, binding.vPagerGeneric) { _, _ -> }.attach()
    }

    /**
     * Does nothing until setUpUi has been called.
     */
    fun updateData(list: List<LCstr>) {
        mPageAdapter?.update(list)
    }
}
