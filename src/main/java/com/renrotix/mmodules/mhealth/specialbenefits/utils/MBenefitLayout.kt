package com.renrotix.mmodules.mhealth.specialbenefits.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.renrotix.mmodules.mhealth.specialbenefits.R
import com.renrotix.mmodules.mhealth.specialbenefits.databinding.LayoutMBenefitBinding

/**
 * Detail table of a benefit: a row of column titles over a row of values, scrolled sideways.
 */
class MBenefitLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutMBenefitBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Replaces the columns with [values] (title to value), in order.
     */
    fun loadData(values: List<Pair<String, String>>) {
        binding.lyTitles.removeAllViews()
        binding.lyValues.removeAllViews()
        // Equal column widths keep each value under its title.
        val column = (COLUMN_WIDTH_DP * resources.displayMetrics.density).toInt()
        values.forEach { (title, value) ->
            binding.lyTitles.addView(TextView(context, null, 0, R.style.MSpecialBenefitItemTitle).apply { text = title }, column, LayoutParams.WRAP_CONTENT)
            binding.lyValues.addView(TextView(context, null, 0, R.style.module_special_benefit_item_detail_text).apply { text = value }, column, LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        private const val COLUMN_WIDTH_DP = 120
    }
}
