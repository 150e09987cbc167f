/*
 * Wraps one inflated weekday label and exposes setters for its text, colour, style and font. Each
 * setter writes directly to the single TextView, so the most recent call wins.
 */
package com.renrotix.v4.mcore.ui.components.calendar.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat

import com.renrotix.v4.mcore.ui.databinding.LayoutWeekDayBinding
import com.renrotix.v4.mcore.ui.extensions.mValidColor

class WeekDayLayout @JvmOverloads constructor(context: Context, set: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, set, defStyle) {

    private var _binding: LayoutWeekDayBinding? = null
    private val binding: LayoutWeekDayBinding get() = _binding!!

    init {
        _binding = LayoutWeekDayBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun loadData(title: String){
        binding.tvWeekday.text = title
    }

    fun setTextColor(@ColorInt colorInt: Int) {
        binding.tvWeekday.setTextColor(colorInt)
    }

    /**
     * Keeps the label's current typeface family and changes only the style; for example,
     * Typeface.BOLD makes the current font bold.
     */
    fun setTypeface(typeface: Int = Typeface.NORMAL) {
        binding.tvWeekday.setTypeface(binding.tvWeekday.typeface, typeface)
    }

    /**
     * If loading the font throws, the stack trace is printed and the label keeps its previous
     * typeface.
     */
    fun setFontFamily(fontResourceId: Int) {
        try {
            val typeface = ResourcesCompat.getFont(context, fontResourceId)
            binding.tvWeekday.typeface = typeface
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Converts the string with mValidColor using this view's context before applying it.
     */
    fun setTextColor(color: String) {
        binding.tvWeekday.setTextColor(color.mValidColor(context = context))
    }

    fun setTitle(title: String) {
        binding.tvWeekday.text = title
    }
}
