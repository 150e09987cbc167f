/*
 * Draws a row of equal-width indicators that mark progress through a sequence of steps. setup
 * clears and rebuilds the row, tinting items up to the completed position. setPositionSelected
 * then tints items in that same container, so setup has to run first; until it does,
 * setPositionSelected has nothing to tint.
 */
package com.renrotix.lockton.shared.common.component.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.renrotix.lockton.shared.common.R
import com.renrotix.lockton.shared.common.component.databinding.LayoutLIndicatorViewBinding
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.extensions.mBackgroundTintList
import com.renrotix.v4.mcore.ui.extensions.mValidColor

class LIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr: Int= 0)
    : FrameLayout(context, attrs, defStyleAttr){
    /**
     * Non-null access to the binding, which is assigned once in init.
     */
    private val binding get() = _binding!!
    private var _binding : LayoutLIndicatorViewBinding? = null
    /**
     * Saved by setup and read only as the upper bound of its build loop.
     */
    private var maxSize: Int = 0

    init {
        _binding = LayoutLIndicatorViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setup(size: Int, positionComplete: Int=-1){
        maxSize = size
        binding.lyContentIndicator.removeAllViews()
        // The range is inclusive, so setup(3) adds four indicators, with indices 0 to 3.
        for(i in 0..maxSize){
            val viewIndicator = getViewIndicator()
            // Indicators up to positionComplete are tinted as completed
            if(positionComplete >= 0 && positionComplete >= i){
                viewIndicator.mBackgroundTintList("#00aeef".mValidColor(context))
            }
            binding.lyContentIndicator.addView(viewIndicator)
        }
    }

    private fun getViewIndicator(): FrameLayout{
        val lyColor = FrameLayout(context)
        // A width of zero with weight 1 gives each indicator an equal share of the row.
        lyColor.layoutParams = LinearLayout.LayoutParams(0,
            9.mPx, 1f).apply {
            setMargins(3.mPx, 0, 3.mPx,0)
        }
        lyColor.id = generateViewId()
        lyColor.setBackgroundResource(R.drawable.bg_l_gainsboro24)
        return lyColor
    }

    fun setPositionSelected(position: Int){
        // Positions past the last child are ignored; with four children, position 4 returns here.
        if(binding.lyContentIndicator.childCount-1 < position){
            return
        }
        // This loop only adds the tint, so indicators after position keep any tint they already
        // had.
        for(i in 0..binding.lyContentIndicator.childCount){
            if(i <= position){
                val view = binding.lyContentIndicator.getChildAt(i)
                if(view is FrameLayout){
                    view.mBackgroundTintList("#00aeef".mValidColor(context))
                }
            }
        }
    }
}
