/*
 * A custom view that shows one day of a schedule: a day label above one centered text line per
 * time slot, on a background chosen by the caller. loadWidget removes earlier slot views before
 * adding new ones, so the same view can be filled again. The label comes from the first entry
 * only, so callers are expected to pass entries that all share one day.
 */
package com.renrotix.mmodules.mhealth.doctors.utils

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renrotix.mmodules.mhealth.doctors.databinding.LayoutMDayScheduleBinding
import com.renrotix.v4.mcore.core.extensions.mDayOfDateMondayToSunday
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.domain.MSchedules
import com.renrotix.v4.mcore.ui.R
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.widget.MTextView
import main.java.com.renrotix.v4.mcore.domain.MLanguageValue

class MDayScheduleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: LayoutMDayScheduleBinding? = null
    /**
     * _binding is set in init, so this getter always finds it inflated.
     */
    private val binding get() = _binding!!


    init {
        _binding = LayoutMDayScheduleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun loadWidget(listSchedule: List<MSchedules>, background: Int, days: List<MLanguageValue>?) {
        binding.clContent.setBackgroundResource(background)
        binding.flSchedule.removeAllViews()
        // An empty list leaves tvNameDay as it was and the slot container empty.
        listSchedule.forEachIndexed { index, schedule ->
            if (index == 0) {
                // The name is taken from the days entry whose id equals the schedule's day, and
                // mDayOfDateMondayToSunday is used when the list is null or has no matching id.
                val name: String? = if (days != null) {
                    days.find { it.id == schedule.day }?.name
                        ?: mDayOfDateMondayToSunday(schedule.day)
                } else {
                    mDayOfDateMondayToSunday(schedule.day)
                }
                binding.tvNameDay.text = name
            }
            binding.flSchedule.addView(getTextView(schedule))
        }
    }

    private fun getTextView(schedule: MSchedules): MTextView {
        return MTextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            gravity = Gravity.CENTER
            // The start and end times are joined with " a ", so "08:00:00" and "12:30:00" become
            // "08:00 a 12:30".
            text = "${getFormatTime(schedule.startHour)} a ${getFormatTime(schedule.endHour)}"
            setPadding(8.mPx, 8.mPx, 8.mPx, 8.mPx)
            setTextColor(this@MDayScheduleLayout.context.mColor(R.color.mColorLabel50))
        }
    }

    /**
     * If formatting throws, the raw string is shown as it is, so a time in an unexpected format
     * still appears rather than failing the row.
     */
    private fun getFormatTime(time: String): String {
        try {
            return time.mFormatDate("HH:mm:ss", "HH:mm")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return time
    }
}
