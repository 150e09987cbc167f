/*
 * Shows one calendar day cell. loadData takes a Day, picks the background and text colour
 * according to whether it is today, disabled, selected or marked with an event, and wires the
 * click callback. setSelectedDay later repaints only the selection look. The drawable and colour
 * setters and setCircleEventVisible only store values, so they take effect on the next loadData or
 * setSelectedDay. An event shows either as a tinted marker image or, when the marker is turned
 * off, as the selected background tinted with the event colour.
 */
package com.renrotix.v4.mcore.ui.components.calendar.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeCompat

import com.renrotix.v4.mcore.ui.R
import com.renrotix.v4.mcore.ui.components.calendar.model.Day
import com.renrotix.v4.mcore.ui.databinding.LayoutCustomDayBinding
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.extensions.mColorFilter
import com.renrotix.v4.mcore.ui.extensions.mValidColor

import java.util.Calendar

class DayLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init, so the !! in binding cannot fail after construction.
     */
    private var _binding: LayoutCustomDayBinding? = null
    private val binding get() = _binding!!

    private var mItemDay = Day()
    private var mBackgroundDefault = R.drawable.bg_m_custom_day_default
    private var mBackgroundSelected = R.drawable.bg_m_custom_day_selected
    private var mBackgroundUnSelected = R.drawable.bg_m_custom_day_unselected
    private var mColorTextSelected = Color.BLACK
    private var mColorTextUnSelected = Color.BLACK
    /**
     * This is recomputed in each loadData call. It is true only while the loaded day is today.
     */
    private var mIsCurrentDay = false
    /**
     * True shows events as the tinted ivCustomEvent marker; false tints the day's own selected
     * background instead.
     */
    private var mIsCircleEventVisible = true
    /**
     * Selection state reported by getCheck; loadData sets it from the day, and setSelectedDay sets
     * it directly.
     */
    private var mIsSelected = false

    init {
        _binding = LayoutCustomDayBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun loadData(day: Day, setOnclick: (day: Day) -> Unit) {
        mItemDay = day
        mIsSelected = day.selected
        // Reset before the checks so that a cell reloaded with another day does not keep an
        // earlier today state.
        mIsCurrentDay = false
        // Compared field by field with the device's current date; the time of day is ignored.
        val calendarHoy = Calendar.getInstance()
        val calendarDay: Calendar? = day.calendar

        // Today is recognised only for enabled days; a disabled day that falls on today takes the
        // disabled branch.
        if (day.enable && calendarDay != null
            && (calendarDay.get(Calendar.DAY_OF_MONTH) == calendarHoy.get(Calendar.DAY_OF_MONTH))
            && (calendarDay.get(Calendar.MONTH) == calendarHoy.get(Calendar.MONTH))
            && (calendarDay.get(Calendar.YEAR) == calendarHoy.get(Calendar.YEAR))
        ) {
            mIsCurrentDay = true
            binding.tvCustomDay.setBackgroundResource(mBackgroundDefault)
            binding.tvCustomDay.setTextColor(mColorTextSelected)
            binding.ivCurrentDay.visibility = View.VISIBLE
        } else if (!day.enable) {
            binding.tvCustomDay.setBackgroundColor(context.mColor(android.R.color.transparent))
            binding.tvCustomDay.setTextColor(mColorTextUnSelected)
            binding.ivCurrentDay.visibility = View.GONE
        } else {
            binding.tvCustomDay.setBackgroundResource(mBackgroundUnSelected)
            binding.tvCustomDay.setTextColor(mColorTextUnSelected)
            binding.ivCurrentDay.visibility = View.GONE
        }

        // Runs after the first branch, so selection overrides the today and plain looks while the
        // today marker stays visible.
        if (day.selected) {
            binding.tvCustomDay.setBackgroundResource(mBackgroundSelected)
            binding.tvCustomDay.setTextColor(mColorTextSelected)
        }

        // Today's cell never shows an event, and neither does a disabled day.
        if (day.hasEvent && day.enable && !mIsCurrentDay) {
            val mColorDayEvent = day.eventColor.mValidColor(context)

            if (mIsCircleEventVisible) {
                binding.ivCustomEvent.mColorFilter(mColorDayEvent, BlendModeCompat.SRC_IN)
                binding.ivCustomEvent.visibility = View.VISIBLE
            } else {
                // In this mode the event look reuses the selected drawable and text colour, so
                // selected and unselected event days look the same.
                binding.tvCustomDay.setBackgroundResource(mBackgroundSelected)
                binding.tvCustomDay.setTextColor(mColorTextSelected)
                binding.tvCustomDay.background.mColorFilter(mColorDayEvent, BlendModeCompat.SRC_IN)
            }
        } else {
            binding.ivCustomEvent.visibility = View.GONE
        }

        if (day.enable) {
            binding.tvCustomDay.text = day.dia.toString()
            // The callback receives the Day passed to this call, not any day loaded later.
            binding.lyCustomDay.setOnClickListener {
                setOnclick(day)
            }
        } else {
            binding.tvCustomDay.text = ""
            binding.lyCustomDay.setOnClickListener(null)
            // setOnClickListener marks the view clickable even when it is given null, so clickable
            // is cleared after it.
            binding.lyCustomDay.isClickable = false
        }
    }

    fun setSelectedDay(isCheck: Boolean) = loadSelection(isCheck)

    fun getCheck() = this.mIsSelected

    fun getItemDay() = this.mItemDay

    /**
     * Decision order: selected, then today, then event tint (only with the marker hidden), then
     * disabled, then plain. Only tvCustomDay's background and text colour change; the event
     * marker, the today marker and the text stay as loadData set them.
     */
    private fun loadSelection(isCheck: Boolean) {
        this.mIsSelected = isCheck
        if (isCheck) {
            binding.tvCustomDay.setBackgroundResource(mBackgroundSelected)
            binding.tvCustomDay.setTextColor(mColorTextSelected)
        } else if (mIsCurrentDay) {
            binding.tvCustomDay.setBackgroundResource(mBackgroundDefault)
            binding.tvCustomDay.setTextColor(mColorTextSelected)
        } else {
            if (mItemDay.hasEvent && mItemDay.enable && !mIsCircleEventVisible) {
                binding.tvCustomDay.setBackgroundResource(mBackgroundSelected)
                binding.tvCustomDay.setTextColor(mColorTextSelected)
                mItemDay.eventColor.mValidColor(context).also { mColorDayEvent ->
                    binding.tvCustomDay.background.mColorFilter(mColorDayEvent, BlendModeCompat.SRC_IN)
                }
            } else if (!mItemDay.enable) {
                // Only the background changes here; the text colour stays as it was.
                binding.tvCustomDay.setBackgroundColor(context.mColor(android.R.color.transparent))
            } else {
                binding.tvCustomDay.setBackgroundResource(mBackgroundUnSelected)
                binding.tvCustomDay.setTextColor(mColorTextUnSelected)
            }
        }
    }

    /**
     * Like the other look setters below, this only stores the value; it shows on the next loadData
     * or setSelectedDay.
     */
    fun setBackgroundDefault(intDrawable: Int) {
        this.mBackgroundDefault = intDrawable
    }

    fun setBackgroundSelected(intDrawable: Int) {
        this.mBackgroundSelected = intDrawable
    }

    fun setBackgroundUnSelected(intDrawable: Int) {
        this.mBackgroundUnSelected = intDrawable
    }

    fun setTextColorSelected(intColor: Int) {
        this.mColorTextSelected = intColor
    }

    fun setTextColorUnSelected(intColor: Int) {
        this.mColorTextUnSelected = intColor
    }

    /**
     * Sets a colour on the inner lyCustomDay, not on this FrameLayout itself.
     */
    fun setBackground(intColor: Int) = binding.lyCustomDay.setBackgroundColor(intColor)

    fun setFontFamily(fontResourceId: Int) {
        // If getFont throws, the stack trace is printed and the text keeps its current typeface.
        try {
            val typeface = ResourcesCompat.getFont(context, fontResourceId)
            binding.tvCustomDay.typeface = typeface
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read at the next loadData or setSelectedDay; cells already drawn keep their look.
     */
    fun setCircleEventVisible(isVisibility: Boolean) {
        this.mIsCircleEventVisible = isVisibility
    }

}
