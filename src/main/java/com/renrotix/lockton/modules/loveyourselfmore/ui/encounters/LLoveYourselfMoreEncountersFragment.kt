/*
 * Shows a month calendar of events, with a list of the selected day's events under it, and opens a
 * detail screen when an event in the list is tapped. onCreate reads the functionality name and id
 * from the activity arguments. onViewCreated builds the calendar and list only on first creation
 * or when the view model asks for a reload, then attaches observers. Month requests go through
 * getEvent to the view model. Each retrieveEvent emission makes loadEvents push all events into
 * the calendar and reselect a day, which refills the adapter.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.encounters

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.loveyourselfmore.databinding.FragmentLLoveYourselfMoreEncountersBinding
import com.renrotix.lockton.modules.loveyourselfmore.ui.encounters.adapter.LLoveYourselfMoreEventAdapter
import com.renrotix.lockton.modules.loveyourselfmore.viewmodel.LLoveYourselfMoreEncountersViewModel
import com.renrotix.lockton.shared.common.R
import com.renrotix.lockton.shared.common.data.di.LoveYourselfMoreModule
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreEvent
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mGetMonth
import com.renrotix.v4.mcore.core.extensions.mGetYear
import com.renrotix.v4.mcore.core.extensions.mMonthOfDate
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.components.calendar.MCalendarViewListener
import com.renrotix.v4.mcore.ui.components.calendar.model.Day
import com.renrotix.v4.mcore.ui.components.calendar.view.CalendarLayout
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import java.util.Calendar
import java.util.Date

class LLoveYourselfMoreEncountersFragment: RenrotixFragment(), MCalendarViewListener {

    private var _binding: FragmentLLoveYourselfMoreEncountersBinding? = null
    /**
     * Throws if read while _binding is null. _binding is never cleared here, so the same binding
     * outlives view recreation.
     */
    private val binding get() = _binding!!

    private var mFunctionalityId = -1L
    private var mFunctionalityName = ""

    //region Calendar
    private var currentDate = Date()
    // Zero-based month (changeMonth compares it with 0 and 11, and requests send mMonth + 1).
    private var mMonth = currentDate.mGetMonth() - 1
    /**
     * Moved forward or back by changeMonth when the month wraps, so requests pair the right year
     * with the month.
     */
    private var mYear = currentDate.mGetYear()
    /**
     * Remembered so that loadEvents reselects the same day after a reload instead of the
     * calendar's default day.
     */
    private var mSelectedDay: Day? = null
    //endregion

    private lateinit var adapter: MRecyclerViewAdapter<LLoveYourselfMoreEvent>

    //region ViewModel
    private val viewModel: LLoveYourselfMoreEncountersViewModel by viewModels {
        (
            LLoveYourselfMoreEncountersViewModel(
                LoveYourselfMoreModule.provideRepository(),
                MLocalRepository()
            )
        ).createFactory()
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    //region View Operations
    private fun verifyExtras() {
        mActivityArguments.run {
            mFunctionalityName = this?.getString("functionality_name_arg") ?: ""
            // Bundle.getLong returns 0 for a missing key, so -1L is kept only when there are no
            // arguments at all.
            mFunctionalityId = this?.getLong("functionality_id_arg") ?: -1L
        }
    }
    //endregion

    //region Navigation
    companion object {

        const val KEY_EVENT_UPDATE = "update_event_key"
        const val ARG_EVENT_ENCOUNTERS = "event_encounters_arg"
    }
    //endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only once. A returning view reuses the old binding, and setUpUI can then be
        // skipped.
        if (_binding==null) {
            _binding = FragmentLLoveYourselfMoreEncountersBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle(mFunctionalityName)

        getResultFragment()

        viewModel.run {
            // Observers are attached on every call because each new view lifecycle owner needs its
            // own, while UI setup is skipped if the adapter already exists and no reload is
            // requested.
            if(isReloadView || !this@LLoveYourselfMoreEncountersFragment::adapter.isInitialized) {
                setUpUI()
                isReloadView = false
            }
            setUpObserver()
        }
    }

    private fun setUpUI() {
        binding.calendarView.run {
            setTypefaceNameWeek(Typeface.BOLD)
            setBackgroundDefault(R.drawable.bg_l_rectangle_red)
            setBackgroundUnSelected(R.drawable.bg_l_rectangle_gray)
            setBackgroundSelected(R.drawable.bg_l_rectangle_red)
            setTextColorNameWeek(requireContext().mColor(R.color.mLColorBlack00))
            setTextColorSelected(requireContext().mColor(android.R.color.white))
            setTextColorUnSelected(requireContext().mColor(R.color.mLColorBlack00))
            setCircleEventVisible(false)
            setChangeColorDaySelected(false)
            // The weekday initials start on Sunday.
            setTitleWeek("D", "L", "M", "M", "J", "V", "S")
            setUp()
            setListener(this@LLoveYourselfMoreEncountersFragment)
            setTypeValidation(CalendarLayout.VALIDATEYYYMMDD)
        }

        // Posted to the main looper so this runs after the current setup finishes. currentMonth()
        // is treated as zero-based, so 1 is added, as in changeMonth.
        Handler(Looper.getMainLooper()).post {
            binding.run {
                calendarBarView.setUpCalendar(this.calendarView)
                getEvent(calendarView.currentMonth() + 1)
            }
        }

        adapter = LLoveYourselfMoreEventAdapter().getAdapter {
            goToView(it)
        }
        binding.rvEvent.run {
            adapter = this@LLoveYourselfMoreEncountersFragment.adapter
        }
    }

    private fun setUpObserver() {
        viewModel.run {
            retrieveEvent.observe(viewLifecycleOwner) {
                it?.let {
                    // The emitted value itself is unused. Any non-null value triggers a full
                    // refresh from getAllEvents.
                    loadEvents()
                }
            }

            mIsViewLoading.observe(viewLifecycleOwner) {
                it?.let {
                    binding.pb.run {
                        visibility = if (it) View.VISIBLE else View.GONE
                    }
                }
            }

            mOnMessageError.observe(viewLifecycleOwner){
                it?.let{
                    mShowBaseError(it, binding.rlContainer)
                }
            }

            mLogout.observe(viewLifecycleOwner) {
                it?.let {
                    mSignOff()
                }
            }
        }
    }

    private fun loadEvents() {
        viewModel.run {
            binding.calendarView.updateListEvents(getAllEvents().toMutableList())
            // If the calendar has no default item, no day is selected and the list keeps its
            // previous rows.
            binding.calendarView.getItemDefault()?.let { itemDefault ->
                if (mSelectedDay == null) {
                    selectedDay(itemDefault)
                } else {
                    selectedDay(mSelectedDay!!)
                }
            }
        }
    }

    //region Calendar Operations
    override fun selectedDay(day: Day) {
        mSelectedDay = day

        binding.run {
            // The zero-based Calendar.MONTH is passed unchanged to mMonthOfDate. A null
            // day.calendar would put "null" into the text.
            tvDate.text = "${day.calendar?.get(Calendar.DATE)} de ${day.calendar?.get(Calendar.MONTH)?.let(::mMonthOfDate)}"
        }
        // Cleared first so that a day without events shows an empty list rather than the previous
        // day's rows.
        adapter.reset()
        if (day.hasEvent) {
            val items = viewModel.retrieveDataEvent(day)
            adapter.update(items)
        }
    }

    override fun changeMonth(month: Int) {
        // Moving from December (mMonth 11) to January (month 0) adds one to mYear. Going from
        // January back to December subtracts one.
        if (month == 0 && mMonth == 11) mYear++
        else if (month == 11 && mMonth == 0) mYear--

        mMonth = month

        // The requested month is one-based, so a zero-based 0 is sent as 1.
        getEvent(month + 1)
    }
    //endregion

    //region Functional operations
    private fun getEvent(month: Int) {
        viewModel.getEvents(month, mYear)
    }
    //endregion

    //region Navigation
    private fun goToView(entity: LLoveYourselfMoreEvent) {
        // Any navigation exception is only printed, so a failed tap leaves the user on this
        // screen.
        try {
            navigation.goToView(findNavController(), com.renrotix.lockton.modules.loveyourselfmore.R.id.action_LLoveYourselfMoreEncountersFragment_to_LLoveYourselfMoreEncounterDetailFragment, bundleOf(
                ARG_EVENT_ENCOUNTERS to entity
            ))
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //endregion

    //region Fragment Operations
    private fun getResultFragment() {
        // Registered on each view creation. When a result arrives under KEY_EVENT_UPDATE, the
        // month currently shown is reloaded, using the same one-based month conversion.
        setFragmentResultListener(KEY_EVENT_UPDATE) { _, _ ->
            viewModel.getEvents(mMonth + 1, mYear)
        }
    }
    //endregion
}
