/*
 * Collects the criteria for a doctor schedule search (a weekday, a start and end time, and lists
 * of providers and specialties) and hands them to a view model when the search button is pressed.
 * Provider and specialty lists come back from two picker activities through result launchers; each
 * result replaces the stored list and refreshes its recycler adapter. Day buttons and time pickers
 * write into string fields that hold "-1" until the user picks a value. The fragment observes the
 * view model's search result, and when a non-null parameter set arrives it opens the doctors
 * activity with those values as extras.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.renrotix.mmodules.mhealth.doctors.MDoctorsActivity
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentMDoctorScheduleBinding
import com.renrotix.v4.mcore.ui.extensions.mFormatNumber
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MDoctorScheduleFragment : RenrotixFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws outside
     * that window, so any callback that touches views must run while the view exists.
     */
    private var _binding: FragmentMDoctorScheduleBinding? = null
    private val binding get() = _binding!!

    /**
     * Tells the open picker which field to fill: showTimePiker sets it and the positive-button
     * listener reads it at click time; -1 means no picker has been opened yet.
     */
    private var timeSelected: Int = -1
    private lateinit var dayViewList: List<View>

    /**
     * These are passed as they stand to searchDoctors, so a day or time the user never chose is
     * sent as "-1".
     */
    private var mDaySelected: String = "-1"
    private var mTimeStart: String = "-1"
    private var mTimeEnd: String = "-1"

    private var providerList: List<MScheduleItem> = emptyList()
    private var specialtyList: List<MScheduleItem> = emptyList()

    /**
     * Scoped to the host activity, so the instance and its pending result outlive this fragment's
     * view and are shared with other fragments in the same activity.
     */
    private val viewModel: MDoctorScheduleViewModel by activityViewModels()

    //<editor-fold desc="Activity result launchers" defaultstate="collapsed">
    private val openAddProvidersActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing result intent or extra gives an empty list, which clears any
                    // earlier selection instead of keeping it.
                    providerList = (result.data?.getParcelableArrayListExtra<MScheduleItem>(
                            "PROVIDERS"
                    ) ?: arrayListOf()).toList()
                    // Reading providerAdapter here creates the lazy adapter if setUpUi has not
                    // already done so.
                    providerAdapter.update(providerList)

                    mLog.d("result openAddProvidersActivity ${providerList}")
                }
            }

    private val openAddSpecialtiesActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    specialtyList = (result.data?.getParcelableArrayListExtra<MScheduleItem>(
                            "SPECIALTIES"
                    ) ?: arrayListOf()).toList()
                    specialtyAdapter.update(specialtyList)

                    mLog.d("result openAddSpecialtiesActivity ${specialtyList}")
                }
            }
    //</editor-fold>

    //<editor-fold desc="Adapters" default_state="collapsed">
    private val specialtyAdapter by lazy {
        // Both adapters start empty and are filled only by the result launchers; they share the
        // row layout and holder.
        object : MRecyclerViewAdapter<MScheduleItem>(emptyList()) {
            override fun getViewHolder(view: View, viewType: Int) = MScheduleViewHolder(view)

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.m_row_schedule
            }
        }
    }

    private val providerAdapter by lazy {
        object : MRecyclerViewAdapter<MScheduleItem>(emptyList()) {
            override fun getViewHolder(view: View, viewType: Int) = MScheduleViewHolder(view)

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.m_row_schedule
            }
        }
    }

    /**
     * Binds a row by writing the item's name into the row's textView; provider and specialty rows
     * look the same.
     */
    inner class MScheduleViewHolder(private val rowView: View) : MViewHolder(rowView),
        MViewHolder.Binder<MScheduleItem> {
        override fun bind(entity: MScheduleItem) {
            rowView.findViewById<TextView>(R.id.textView).text = entity.name
        }
    }
    //</editor-fold>

    //<editor-fold desc="Lifecycle Methods" default_state="collapsed">
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMDoctorScheduleBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    /**
     * Views and listeners are wired in setUpUi before the search observer is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpUi()
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view be released; from here until the next
        // onCreateView, binding throws.
        _binding = null
    }
    //</editor-fold>

    private fun setObservers() {
        // Each result is delivered once, so a view created again does not navigate with an old one.
        viewModel.processSearch.observe(viewLifecycleOwner) {
            it?.let { it1 -> goToDoctorsView(it1) }
        }
    }

    /**
     * The extra keys must match the ones MDoctorsActivity reads; for example, parameters.startHour
     * travels as "MSTART_HOUR_ARG".
     */
    private fun goToDoctorsView(parameters: MSearchParameters) {

        val arguments = bundleOf(
            "MDATE_ARG" to parameters.date,
            "MSTART_HOUR_ARG" to parameters.startHour,
            "MEND_HOUR_ARG" to parameters.endHour,
            "MPROVIDERS_ARG" to parameters.providers,
            "MSPECIALTIES_ARG" to parameters.specialties,
        )

        navigation.goToActivity(requireContext(), arguments, MDoctorsActivity::class.java, false)
    }

    private fun setUpUi() {

        setCustomTitle("Horarios m\u00e9dicos")

        val builder = MaterialDatePicker.Builder.datePicker().run {
            setTitleText("Seleccionar fecha")
        }

        // Ordered Monday to Sunday; cleanButtonState uses the list to reset every day button's
        // tint.
        dayViewList = listOf(
            binding.dayMonButton,
            binding.dayTueButton,
            binding.dayWedButton,
            binding.dayThuButton,
            binding.dayFriButton,
            binding.daySatButton,
            binding.daySunButton
        )

        // Attaching the adapters here is what first creates them.
        binding.rvMedicalCenter.adapter = providerAdapter
        binding.rvSpecialty.adapter = specialtyAdapter

        binding.tvSearchMedicalCenter.setOnClickListener {
            openAddProvidersActivity.launch(AddProvidersActivity.getIntent(requireContext()))
        }

        binding.tvSearchSpecialty.setOnClickListener {
            openAddSpecialtiesActivity.launch(AddSpecialtiesActivity.getIntent(requireContext()))
        }

        // 1 = start hour, 2 = end hour
        binding.tvStarHour.setOnClickListener { showTimePiker(1) }
        binding.tvEndHour.setOnClickListener { showTimePiker(2) }

        binding.btnSearch.setOnClickListener {
            // Sends whatever the fields hold at click time; the outcome arrives later through
            // processSearch, not as a return value.
            viewModel.searchDoctors(mDaySelected, mTimeStart, mTimeEnd, specialtyList, providerList)
        }

        // Each day handler stores its weekday number as a string (Monday "1" through Sunday "7"),
        // resets all seven buttons to colorPrimary, then tints the clicked one with mColorGreen4c,
        // so only one day looks selected.
        binding.dayMonButton.setOnClickListener {
            mDaySelected = "1"
            cleanButtonState()

            it.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), com.renrotix.v4.mcore.ui.R.color.mColorGreen4c)
        }

        binding.dayTueButton.setOnClickListener {
            mDaySelected = "2"
            cleanButtonState()

            it.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), com.renrotix.v4.mcore.ui.R.color.mColorGreen4c)
        }

        binding.dayWedButton.setOnClickListener {
            mDaySelected = "3"
            cleanButtonState()

            it.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), com.renrotix.v4.mcore.ui.R.color.mColorGreen4c)
        }

        binding.dayThuButton.setOnClickListener {
            mDaySelected = "4"
            cleanButtonState()

            it.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), com.renrotix.v4.mcore.ui.R.color.mColorGreen4c)
        }

        binding.dayFriButton.setOnClickListener {
            mDaySelected = "5"
            cleanButtonState()

            it.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), com.renrotix.v4.mcore.ui.R.color.mColorGreen4c)
        }

        binding.daySatButton.setOnClickListener {
            mDaySelected = "6"
            cleanButtonState()

            it.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), com.renrotix.v4.mcore.ui.R.color.mColorGreen4c)
        }

        binding.daySunButton.setOnClickListener {
            mDaySelected = "7"
            cleanButtonState()

            it.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), com.renrotix.v4.mcore.ui.R.color.mColorGreen4c)
        }
    }

    private fun cleanButtonState() {
        dayViewList.forEach {
            it.backgroundTintList = ContextCompat.getColorStateList(requireContext(), com.renrotix.v4.mcore.ui.R.color.colorPrimary)
        }
    }

    /**
     * Each call builds a new 12-hour picker; because timeSelected is a fragment field, the value
     * lands in whichever slot the most recent call chose.
     */
    private fun showTimePiker(code: Int) {
        timeSelected = code

        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setTitleText("Seleccionar hora")
            .build()

        picker.addOnCancelListener {}
        picker.addOnNegativeButtonClickListener { picker.dismiss() }
        picker.addOnPositiveButtonClickListener {
            mLog.e("Time $it")
            mLog.e("Time hour ${picker.hour}")
            mLog.e("Time minute ${picker.minute}")

            // Joins hour and minute with a colon, each run through mFormatNumber; picker.hour is
            // 0–23 even on a 12-hour dial, so 3:05 PM gives hour 15 and minute 5.
            val selectedHour = "${picker.hour.mFormatNumber()}:${picker.minute.mFormatNumber()}"

            // Any code other than 1 or 2 changes nothing; otherwise the same text goes to both the
            // search field and its label.
            when (timeSelected) {
                1 -> {
                    mTimeStart = selectedHour
                    binding.tvStarHour.text = selectedHour
                }

                2 -> {
                    mTimeEnd = selectedHour
                    binding.tvEndHour.text = selectedHour
                }
            }
        }

        picker.show(requireActivity().supportFragmentManager, picker.toString())
    }
}
