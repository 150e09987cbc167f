/*
 * Shows a list of minutes, loaded through a view model and filtered by a date range chosen in a
 * Material range picker. The screen parameter is read from the arguments in onCreate. It sets the
 * title and decides whether the participation query or the plain query runs. onViewCreated
 * registers the LiveData observers each time. The picker, the adapter and the first load are built
 * only once, and the date labels get their click handlers. Tapping a row opens the detail screen
 * with that entity in the bundle.
 */
package com.renrotix.lockton.modules.sst.ui.minute

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.MaterialDatePicker
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstMyMinuteBinding
import com.renrotix.lockton.modules.sst.ui.adapter.LSstMinuteAdapter
import com.renrotix.lockton.modules.sst.viewmodel.LSstMinuteViewModel
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LSstMinute
import com.renrotix.lockton.shared.common.data.sst.LSstParameter
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mCalendarTimeZoneUTC
import com.renrotix.v4.mcore.core.extensions.mFormatDateTimeZoneUTC
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LSstMyMinuteFragment : RenrotixFragment() {

    companion object {
        /**
         * Bundle key under which goToViewDetail passes the tapped LSstMinute to the detail
         * destination.
         */
        const val ARG_SST_MINUTE = "stt_minute_arg"
    }

    private var _binding: FragmentLSstMyMinuteBinding? = null
    /**
     * Throws if read before onCreateView has inflated the binding; _binding is never reset to
     * null, so later views reuse it.
     */
    private val binding get() = _binding!!
    /**
     * Stays null when there are no arguments or the stored value is not an LSstParameter; then the
     * title is left as laid out and searchFilter uses getMinute.
     */
    private var mParameter: LSstParameter? = null
    /**
     * The lambda only builds the factory. viewModels scopes the instance to this fragment, so
     * mListMinute and isReloadView survive view recreation.
     */
    private val viewModel by viewModels<LSstMinuteViewModel> {
        LSstMinuteViewModel(
            SstModule.provideRepository(),
            MJsonRepository(),
            MLocalRepository()
        ).createFactory()
    }
    /**
     * Assigned in setupUI. The retrieveMinute observer is registered before that, but LiveData
     * only delivers once the view lifecycle is started, which is after onViewCreated returns.
     */
    private lateinit var adapter: MRecyclerViewAdapter<LSstMinute>
    private lateinit var materialPickerRange: MaterialDatePicker<Pair<Long, Long>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verifyExtras()
    }

    private fun verifyExtras() {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above use the typed overload; the older path casts with as?, so a
                // value of another type also gives null.
                mParameter = it.getSerializable("stt_minute_parameter_arg", LSstParameter::class.java)

            } else {
                @Suppress("DEPRECATION")
                mParameter = it.getSerializable("stt_minute_parameter_arg") as? LSstParameter
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating only when null keeps the same views, adapter and listeners when the fragment's
        // view is recreated.
        if (_binding == null) _binding = FragmentLSstMyMinuteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        // The picker and the adapter are set up once per fragment instance and the first load only
        // once per ViewModel; later view recreations reuse them through the retained binding.
        if (!::adapter.isInitialized) {
            setupUI()
        }
        setupEvents()

    }

    private fun setupObservers() {
        // The emitted value only signals new data; the rows themselves come from
        // viewModel.mListMinute.
        viewModel.retrieveMinute.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                adapter.update(viewModel.mListMinute)
            }
        }

        // Errors are shown through the base fragment inside rlContainer.
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                mShowBaseError(message, binding.rlContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { loading ->
            binding.pb.visibility = if (loading == true) View.VISIBLE else View.GONE
        }

        // Any non-null emission signs the user off, whatever its value.
        viewModel.mLogout.observe(viewLifecycleOwner) {
            if (it != null) {
                mSignOff()
            }
        }
    }

    private fun setupUI() {
        mParameter?.let { binding.tvTitle.setText(it.text.description) }

        // Today's UTC midnight timestamp becomes both ends of the initial selection, so the picker
        // opens on a one-day range.
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val calendar = mCalendarTimeZoneUTC()
        calendar.setTimeInMillis(today)

        val builder = MaterialDatePicker.Builder.dateRangePicker()
        builder.setTitleText("Seleccionar fechas")
        builder.setSelection(Pair(calendar.timeInMillis, calendar.timeInMillis))
        builder.setTheme(com.google.android.material.R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
        materialPickerRange = builder.build()
        materialPickerRange.addOnCancelListener {
            // Nothing to do
        }
        // Only the negative button needs an explicit dismiss here; cancelling does nothing else.
        materialPickerRange.addOnNegativeButtonClickListener {
            materialPickerRange.dismiss()
        }
        // The query gets yyyy-MM-dd strings, with a missing end or a null format result becoming
        // "". The labels get dd/MM/yy, or no text when an end is missing.
        materialPickerRange.addOnPositiveButtonClickListener { selection ->
            val startDate =
                if (selection.first != null) selection.first!!.mFormatDateTimeZoneUTC("yyyy-MM-dd") ?: "" else ""
            val endDate =
                if (selection.second != null) selection.second!!.mFormatDateTimeZoneUTC("yyyy-MM-dd") ?: "" else ""
            binding.tvStartDate.text =
                selection.first?.mFormatDateTimeZoneUTC("dd/MM/yy")
            binding.tvEndDate.text =
                selection.second?.mFormatDateTimeZoneUTC("dd/MM/yy")
            searchFilter(startDate, endDate)
        }

        adapter = LSstMinuteAdapter().getAdapter { entity ->
            goToViewDetail(entity)
        }
        val rvMinute = binding.rvMinute
        rvMinute.adapter = adapter
        // The flag is cleared before loading, so a repeated setupUI on the same view model does
        // not reload; the first load sends "" for both dates.
        if (viewModel.isReloadView) {
            viewModel.isReloadView = false
            searchFilter("", "")
        }
    }

    private fun setupEvents() {
        // Both labels open the same picker instance, so its last selection is kept between
        // openings.
        binding.tvStartDate.setOnClickListener {
            showPickerRange()
        }
        binding.tvEndDate.setOnClickListener {
            showPickerRange()
        }
    }

    private fun showPickerRange() {
        val fragmentManager = requireActivity().supportFragmentManager
        // The activity's fragment manager hosts the dialog, tagged by the picker's toString.
        materialPickerRange.show(fragmentManager, materialPickerRange.toString())
    }

    private fun searchFilter(startDate: String, endDate: String) {
        // Parameter id 3 selects the participation query; any other id, or no parameter, uses
        // getMinute.
        if (mParameter != null && mParameter!!.id == 3) {
            // Participación
            viewModel.getMinuteParticipation(startDate, endDate)
        } else {
            viewModel.getMinute(startDate, endDate)
        }
    }

    private fun goToViewDetail(entity: LSstMinute) {
        // Any exception thrown while navigating is logged and swallowed, so the list stays on
        // screen instead of the app crashing.
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_LSstMyMinuteFragment_to_LSstMinuteDetailFragment,
                bundleOf(ARG_SST_MINUTE to entity)
            )

        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }
}
