/*
 * Shows a month title between back and next image buttons, and moves an attached CalendarLayout by
 * one month per click. Every constructor inflates the layout in setUp before setUpAttribute runs,
 * because the attribute step writes into the inflated views. Clicks do nothing until setUpCalendar
 * stores a calendar. After that, each click calls backMonth or nextMonth on it with a callback
 * that puts the label it receives into the title.
 */
package com.renrotix.v4.mcore.ui.components.calendar.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import com.renrotix.v4.mcore.ui.R
import com.renrotix.v4.mcore.ui.databinding.LayoutCustomCalendarBarBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MCalendarBarView : FrameLayout {

    private var _binding: LayoutCustomCalendarBarBinding? = null
    /**
     * Throws if read before setUp has inflated the layout, which is why setUp comes first in each
     * constructor.
     */
    private val binding: LayoutCustomCalendarBarBinding get() = _binding!!

    /**
     * Stays null until setUpCalendar is called, so the click handlers' safe calls ignore any click
     * made before then.
     */
    private var mCalendarView: CalendarLayout? = null
    private var textColor: Int = -1
    private var textSize: Float = -1f
    private var textFontFamily: Int = -1
    private var drawableStart: Int = -1
    private var drawableEnd: Int = -1

    /**
     * Without an AttributeSet, setUpAttribute is skipped, so the title and icons keep the values
     * from the inflated layout.
     */
    constructor(context: Context) : super(context, null) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        setUp()
        setUpAttribute(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUp()
        setUpAttribute(attrs)
    }


    private fun setUpAttribute(attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            /* set = */ attrs,
            /* attrs = */ R.styleable.MCalendarBarLayout,
            /* defStyleAttr = */ 0,
            /* defStyleRes = */ 0
        )
        // -1 marks each attribute as unset, and only values other than -1 are applied to the views
        // below, except the text colour, whose presence is checked with hasValue() because -1 is
        // also opaque white.
        val hasTextColor = typedArray.hasValue(R.styleable.MCalendarBarLayout_textColor)
        textColor = typedArray.getColor(R.styleable.MCalendarBarLayout_textColor, -1)
        // getDimension returns pixels already converted from the XML unit, so it is applied with
        // COMPLEX_UNIT_PX below; for example, 16sp becomes 16 times the font scale.
        textSize = typedArray.getDimension(R.styleable.MCalendarBarLayout_textSize, -1f)
        textFontFamily = typedArray.getResourceId(R.styleable.MCalendarBarLayout_textFontFamily, -1)
        drawableStart = typedArray.getResourceId(R.styleable.MCalendarBarLayout_drawableStart, -1)
        drawableEnd = typedArray.getResourceId(R.styleable.MCalendarBarLayout_drawableEnd, -1)
        // All values are copied into fields before recycling, because the TypedArray must not be
        // read after recycle().
        typedArray.recycle()

        if (hasTextColor) {
            binding.mTextViewTitle.setTextColor(textColor)
        }
        if (textSize != -1f) {
            binding.mTextViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        if (textFontFamily != -1) {
            val typeFace: Typeface? = ResourcesCompat.getFont(context, textFontFamily)
            binding.mTextViewTitle.typeface = typeFace
        }
        if (drawableStart != -1) {
            binding.mImageViewBack.setImageResource(drawableStart)
        }
        if (drawableEnd != -1) {
            binding.mImageViewNext.setImageResource(drawableEnd)
        }
    }

    private fun setUp() {
        _binding = LayoutCustomCalendarBarBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
        binding.mImageViewBack.setOnClickListener {
            mCalendarView?.backMonth(){
                binding.mTextViewTitle.text = it
            }
        }
        binding.mImageViewNext.setOnClickListener {
            mCalendarView?.nextMonth(){
                binding.mTextViewTitle.text = it
            }
        }
    }

    /**
     * Sets the title right away so the bar shows the calendar's current month before any click.
     */
    fun setUpCalendar(calendarView: CalendarLayout) {
        mCalendarView = calendarView
        binding.mTextViewTitle.text = calendarView.currentMonthLabel()
    }

    private fun Date.toSimpleString(): String = SimpleDateFormat("MMMM yyy", Locale.getDefault()).format(this)

}
