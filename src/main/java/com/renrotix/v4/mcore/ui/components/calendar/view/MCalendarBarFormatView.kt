/*
 * Header bar for a calendar: it shows the year and month labels of a connected CalendarLayout and
 * steps it back or forward with two image buttons. Every constructor inflates the layout first,
 * and those given attributes then apply optional colours, text sizes and button images from XML.
 * Clicks do nothing until setUpCalendar connects a calendar, which also fills the first labels.
 * After that, each step refreshes both labels from the callback.
 */
package com.renrotix.v4.mcore.ui.components.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.renrotix.v4.mcore.ui.R
import com.renrotix.v4.mcore.ui.databinding.LayoutCustomCalendarBarFormatBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MCalendarBarFormatView : FrameLayout {

    /**
     * Without an AttributeSet no styled attributes are read, so the layout's own look is kept.
     */
    constructor(context: Context) : super(context, null) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        setUp()
        setUpAttribute(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setUp()
        setUpAttribute(attrs)
    }

    /**
     * In a class with no primary constructor, property initializers run after the super call and
     * before each constructor body, so this null does not overwrite the binding set in setUp.
     */
    private var _binding: LayoutCustomCalendarBarFormatBinding? = null
    internal val binding get() = _binding!!

    private var mCalendarView: CalendarLayout? = null
    /**
     * -1 means not set, and the layout default is kept. The text colours are checked with
     * hasValue() instead, because an explicit opaque white colour equals -1.
     */
    private var textColorYear = -1
    private var textColorMonth = -1
    /**
     * Sizes are in pixels as returned by getDimension; -1 means not set.
     */
    private var textSizeYear = -1f
    private var textSizeMonth = -1f
    /**
     * Resource ids, where -1 means not set.
     */
    private var drawableStart = -1
    private var drawableEnd = -1

    private fun setUpAttribute(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MCalendarBarFormatLayout, 0, 0)

        val hasTextColorYear = typedArray.hasValue(R.styleable.MCalendarBarFormatLayout_textColorYear)
        val hasTextColorMonth = typedArray.hasValue(R.styleable.MCalendarBarFormatLayout_textColorMonth)
        textColorYear = typedArray.getColor(R.styleable.MCalendarBarFormatLayout_textColorYear, -1)
        textColorMonth = typedArray.getColor(R.styleable.MCalendarBarFormatLayout_textColorMonth, -1)
        textSizeYear = typedArray.getDimension(R.styleable.MCalendarBarFormatLayout_textSizeYear, -1f)
        textSizeMonth = typedArray.getDimension(R.styleable.MCalendarBarFormatLayout_textSizeMonth, -1f)
        drawableStart = typedArray.getResourceId(R.styleable.MCalendarBarFormatLayout_drawableStartFormat, -1)
        drawableEnd = typedArray.getResourceId(R.styleable.MCalendarBarFormatLayout_drawableEndFormat, -1)
        typedArray.recycle()

        // Applied after recycle from the values copied out above; an unset attribute leaves the
        // layout's value untouched.
        if (hasTextColorYear) binding.tvTitleYear.setTextColor(textColorYear)
        if (hasTextColorMonth) binding.tvTitleMonth.setTextColor(textColorMonth)
        // COMPLEX_UNIT_PX is used because getDimension has already converted the XML value to
        // pixels, so another unit would scale it a second time.
        if (textSizeYear != -1f) binding.tvTitleYear.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeYear)
        if (textSizeMonth != -1f) binding.tvTitleMonth.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMonth)
        if (drawableStart != -1) binding.mImageViewBack.setImageResource(drawableStart)
        if (drawableEnd != -1) binding.mImageViewNext.setImageResource(drawableEnd)
    }

    private fun setUp() {
        _binding = LayoutCustomCalendarBarFormatBinding.inflate(LayoutInflater.from(context), this, true)
        binding.mImageViewBack.setOnClickListener {
            // mCalendarView is null until setUpCalendar runs, so earlier clicks are ignored.
            mCalendarView?.backMonthFormat { year, month ->
                binding.tvTitleYear.text = year
                binding.tvTitleMonth.text = month
            }
        }
        binding.mImageViewNext.setOnClickListener {
            mCalendarView?.nextMonthFormat { year, month ->
                binding.tvTitleYear.text = year
                binding.tvTitleMonth.text = month
            }
        }
    }

    fun setUpCalendar(calendarView: CalendarLayout) {
        mCalendarView = calendarView
        // Sets the labels at once, so the bar shows the calendar's current month before any click.
        binding.tvTitleYear.text = calendarView.currentYearFormatLabel()
        binding.tvTitleMonth.text = calendarView.currentMonthFormatLabel()
    }

    private fun toSimpleString(date: Date): String {
        // A new formatter is made for each call in the default locale. The pattern gives the full
        // month name and then the year, which three y letters print in full.
        val format = SimpleDateFormat("MMMM yyy", Locale.getDefault())
        return format.format(date)
    }

}
