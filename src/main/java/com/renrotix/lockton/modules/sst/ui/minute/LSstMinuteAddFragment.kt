/*
 * Runs a form that collects a title, a type from a spinner, a date, start and end times, a reason
 * and a participant list, then sends them through LSstMinuteViewModel.saveMinuteProceeding.
 * onViewCreated registers the LiveData observers and the fragment result listener, builds the
 * pickers, adapter and spinner request once, then wires the click events. Participants live in the
 * view model's mListParticipant: they go to the participant screen in a navigation bundle and are
 * replaced when that screen returns a result. A successful save shows a dialog, and accepting it
 * pops this screen off the back stack.
 */
package com.renrotix.lockton.modules.sst.ui.minute

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstMinuteAddBinding
import com.renrotix.lockton.modules.sst.ui.adapter.LSstMinuteParticipantDeleteAdapter
import com.renrotix.lockton.modules.sst.viewmodel.LSstMinuteViewModel
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LSstMinuteAffiliate
import com.renrotix.lockton.shared.common.data.sst.LSstMinuteParticipant
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.lockton.shared.common.dialogs.LMessageDialogInterface
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mCalendarTimeZoneUTC
import com.renrotix.v4.mcore.core.extensions.mFormatDateTimeZoneUTC
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mFormatNumber
import com.renrotix.v4.mcore.ui.extensions.mHideKeyboard
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The suppression covers the single-argument Bundle.getSerializable call used below API 33 in
 * getResultFragment.
 */
@Suppress("DEPRECATION")
class LSstMinuteAddFragment : RenrotixFragment() , LMessageDialogInterface {

    /**
     * Only onCreateView creates the binding, and only while it is null, so a return from the
     * participant screen reuses the same views and the text already typed.
     */
    private var _binding: FragmentLSstMinuteAddBinding? = null
    /**
     * The view model is scoped to this fragment, so mListParticipant and isReloadView outlive a
     * recreated view.
     */
    private val viewModel: LSstMinuteViewModel by viewModels { (
        LSstMinuteViewModel(
            SstModule.provideRepository(),
            MJsonRepository(),
            MLocalRepository())
    ).createFactory() }
    private lateinit var materialPicker: MaterialDatePicker<Long>
    private lateinit var adapter: MRecyclerViewAdapter<LSstMinuteAffiliate>

    /**
     * Each of these three holds an empty string until the user makes a choice; validateFields and
     * validateTimeInputs treat empty as "not chosen".
     */
    private var mDateSelected: String = ""
    private var mStartTimeSelected: String = ""
    private var mEndTimeSelected: String = ""

    /**
     * The !! throws NullPointerException if the binding is read before onCreateView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null){
            _binding = FragmentLSstMinuteAddBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        // The listener reads adapter, which setupUI creates later in this same method; results are
        // delivered only once the fragment is started, so adapter exists by then.
        getResultFragment()
        // setupUI runs while the view model flag is set, or when this fragment instance has not
        // initialized its picker yet, and the flag is then cleared. It is the only place that
        // initializes materialPicker and adapter, which setupEvents and the result listener use later.
        if (viewModel.isReloadView || !::materialPicker.isInitialized){
            setupUI()
            viewModel.isReloadView = false
        }
        setupEvents()
    }

    //region DATA
    private fun setupObservers(){
        // Only whether a value is non-null matters here; the spinner items come from
        // mListTypeProceeding.
        viewModel.retrieveTypeProceeding.observe(viewLifecycleOwner){
            it?.let { loadDataTypeProceeding() }
        }
        // The emitted string becomes the subtitle of the success dialog.
        viewModel.retrieveSaveMinute.observe(viewLifecycleOwner){
            it?.let { showDialog(it) }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner){
            it?.let { showMessageBar(it) }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner){
            // A null value hides the progress bar, just as false does.
            binding.pb.isVisible = it == true
        }
        viewModel.mLogout.observe(viewLifecycleOwner){
            it?.let { mSignOff() }
        }
    }
    //endregion

    //region UI
    private fun setupUI(){
        loadCalendar()

        // Tapping delete on a row hands that affiliate to updateValuesAdapter.
        adapter = LSstMinuteParticipantDeleteAdapter().getAdapter {
            updateValuesAdapter(it)
        }
        binding.rvParticipant.adapter = adapter

        viewModel.affiliateSession?.let {
            // If there is no session affiliate, the organizer text stays as the layout set it.
            binding.tvOrganizer.text = "${it.name} ${it.lastName} ${it.motherLastName}"
        }

        viewModel.getIncidentType()
    }

    private fun setupEvents(){
        // The same date picker instance is shown each time, so its listeners and last selection
        // carry over between opens.
        binding.tvDate.setOnClickListener { materialPicker.show(childFragmentManager, materialPicker.toString()) }
        // Type 0 targets the start time and 1 the end time, matching validateTimeInputs and
        // updateSelectedTime.
        binding.tvStartTime.setOnClickListener { showTimePiker(0) }
        binding.tvEndTime.setOnClickListener { showTimePiker(1) }
        binding.tvParticipant.setOnClickListener {  addParticipant() }
        binding.btSend.setOnClickListener { if (validateFields()) viewModel.saveMinuteProceeding(
            getTitle(), getType(), mDateSelected, mStartTimeSelected,mEndTimeSelected, getReason()
        ) }
    }

    private fun loadCalendar(){
        // Preselects today's date in UTC, which is the form MaterialDatePicker expects for its
        // selection.
        val todayInUtcMilliseconds = MaterialDatePicker.todayInUtcMilliseconds()
        val calendar = mCalendarTimeZoneUTC().apply { timeInMillis = todayInUtcMilliseconds }
        val mBuilderDatePicker = MaterialDatePicker.Builder.datePicker().apply {
            setTitleText("Selecciona fecha")
            setSelection(calendar.timeInMillis)
        }

        materialPicker = mBuilderDatePicker.build()
        materialPicker.addOnCancelListener { }
        materialPicker.addOnNegativeButtonClickListener { materialPicker.dismiss() }
        materialPicker.addOnPositiveButtonClickListener {
            // The picker returns UTC midnight of the chosen day; formatting in UTC keeps the local
            // time zone from moving it to the day before or after. The value sent to the save call
            // is year-month-day, while the screen shows day/month/year.
            mDateSelected = it.mFormatDateTimeZoneUTC("yyyy-MM-dd")
            binding.tvDate.text = it.mFormatDateTimeZoneUTC("dd/MM/yyyy")
       }
    }

    private fun showTimePiker(type: Int){
        // A new picker is built on each tap; it shows a 12-hour clock, but its hour property is
        // still 0 to 23, so the text built below is in 24-hour form.
        val materialTimePicker: MaterialTimePicker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setTitleText("Seleccionar hora")
            .build()

        materialTimePicker.addOnCancelListener { }
        materialTimePicker.addOnNegativeButtonClickListener { materialTimePicker.dismiss() }
        materialTimePicker.addOnPositiveButtonClickListener {
            validateTimeInputs(
                "${materialTimePicker.hour.mFormatNumber()}:${materialTimePicker.minute.mFormatNumber()}",
                type
            )
        }
        // Unlike the date picker, this one is shown on the activity's fragment manager.
        materialTimePicker.show(requireActivity().supportFragmentManager, materialTimePicker.toString())
    }

    /**
     * Pairs the new time with the other stored one and compares them only when both are set. With
     * start "09:30" stored, choosing end "08:00" shows the error and clears the end. Equal times
     * pass because after is strict. Choosing a start later than the stored end clears the start
     * instead.
     */
    private fun validateTimeInputs(time: String, type: Int) {
        val startTime = if (type == 0) time else mStartTimeSelected
        val endTime = if (type == 1) time else mEndTimeSelected
        if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
            val format = SimpleDateFormat("HH:mm", Locale.getDefault())
            val date1 = format.parse(startTime)
            val date2 = format.parse(endTime)
            if (date1 != null && date1.after(date2)) {
                showMessageBar("La hora de fin no puede ser antes que la hora de inicio")
                updateSelectedTime("", type)
            } else updateSelectedTime(time, type)
        } else updateSelectedTime(time, type)
    }

    private fun updateSelectedTime(time: String, type: Int) {
        if (type == 0) {
            mStartTimeSelected = time
            binding.tvStartTime.text = time
        } else {
            mEndTimeSelected = time
            binding.tvEndTime.text = time
        }
    }

    private fun updateValuesAdapter(mEntity: LSstMinuteAffiliate){
        // Removal matches by equals, and then the adapter is refreshed with the same list object.
        viewModel.mListParticipant.listAffiliate.remove(mEntity)
        adapter.update(viewModel.mListParticipant.listAffiliate)
    }

    private fun loadDataTypeProceeding(){
        binding.spType.adapter = viewModel.mListTypeProceeding.buildArrayAdapter()
    }
    //endregion

    //region METHODS
    private fun validateFields(): Boolean{
        // Checks run in order and stop at the first failure. For example, with a title and type
        // but no date, only "Ingrese fecha" is shown. The date and time errors call mShowBaseError
        // without the container view.
        binding.etReason.mHideKeyboard()
        return if (getTitle().isEmpty()){
            showMessageBar("Ingrese t\u00edtulo")
            false
        }else if (getType().isEmpty()){
            showMessageBar("Seleccionar tipo")
            false
        }else if (mDateSelected.isEmpty()){
            mShowBaseError("Ingrese fecha")
            false
        }else if (mStartTimeSelected.isEmpty()){
            mShowBaseError("Ingrese hora de inicio")
            false
        }else if (mEndTimeSelected.isEmpty()){
            mShowBaseError("Ingrese hora de fin")
            false
        }else if (getReason().isEmpty()){
            showMessageBar("Seleccionar motivo")
            false
        }else if (viewModel.mListParticipant.listAffiliate.isEmpty()){
            showMessageBar("Agregar un participante")
            false
        }else true
    }

    /**
     * Whitespace-only input trims to "", so it fails the title check.
     */
    private fun getTitle(): String = binding.etTitle.text?.takeIf { it.isNotEmpty() }?.let {
        binding.etTitle.text.toString().trim()
    } ?: run { "" }

    // Position 0 of the spinner is the "Seleccionar" placeholder
    private fun getType(): String{
        // For example, spinner position 2 maps to index 1 of mListTypeProceeding.
        if (binding.spType.selectedItemPosition > 0) return viewModel.mListTypeProceeding[binding.spType.selectedItemPosition - 1]
        else return ""
    }

    private fun getReason(): String = binding.etReason.text?.takeIf { it.isNotEmpty() }?.let {
        binding.etReason.text.toString().trim()
    } ?: run { "" }

    /**
     * The placeholder is prepended, so every real item sits one position after its index in the
     * source list.
     */
    private fun List<String>.buildArrayAdapter(): ArrayAdapter<String> {
        var mList = mutableListOf<String>()
        mList.add("Seleccionar")
        mList.addAll(this)
        return ArrayAdapter(requireContext(), com.renrotix.v4.mcore.ui.R.layout.m_simple_spinner_item, mList)
    }

    private fun showDialog(mSubtitle: String) {
        LMessageDialog().newInstance(
            -1,
            "REGISTRO EXITOSO",
            mSubtitle,
            com.renrotix.lockton.shared.common.R.drawable.ic_l_check_green00
        ).also {
            // The listener is set after show, and it is what routes the accept button to
            // onAcceptMessage.
            it.show(childFragmentManager, LMessageDialog.TAG)
            it.setListener(this@LSstMinuteAddFragment)
        }
    }

    override fun onAcceptMessage(code: Int) {
        // The dialog code is ignored; any accept leaves the screen.
        navigation.popBackStack(findNavController())
    }

    private fun addParticipant() {
        try {
            // The current participant object goes to the participant screen under the same key the
            // result listener reads back.
            navigation.goToView(
                findNavController(),
                com.renrotix.lockton.modules.sst.R.id.action_LSstMinuteAddFragment_to_LSstMinuteParticipantFragment,
                bundleOf("minute_participant_arg" to viewModel.mListParticipant)
            )
        } catch (ex: Exception) {
            // Navigation exceptions are printed instead of crashing, and the user stays on this
            // form.
            ex.printStackTrace()
        }
    }

    private fun getResultFragment() {
        setFragmentResultListener("minute_participant_request") { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(
                    "minute_participant_arg",
                    LSstMinuteParticipant::class.java
                )
            } else {
                bundle.getSerializable("minute_participant_arg")
                        as? LSstMinuteParticipant
            }

            // A missing result resets the list to an empty participant, so the rows are cleared
            // rather than kept.
            viewModel.mListParticipant = result ?: LSstMinuteParticipant()
            adapter.update(viewModel.mListParticipant.listAffiliate)
        }
    }
    //endregion

    private fun showMessageBar(message: String) = mShowBaseError(message, binding.rlContainer)

}
