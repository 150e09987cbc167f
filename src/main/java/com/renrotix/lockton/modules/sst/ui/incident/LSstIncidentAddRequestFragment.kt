/*
 * Shows a form for reporting an incident and sends it through LSstIncidentViewModel. Labels come
 * from an LSstParameter read from the arguments in onCreate, and each label falls back to a
 * built-in Spanish text when it is missing. The view model's LiveData fills the type spinner,
 * shows a success dialog, reports errors, toggles the progress bar and triggers sign-off. Date and
 * time are chosen with Material pickers and kept as strings. Attachments are kept as
 * LLayoutAdjunct rows in lyDocumentsList, and getFiles reads them back on send. Both spinners put
 * a placeholder at index 0, so spinner positions are one ahead of mListIncidentType.
 */
package com.renrotix.lockton.modules.sst.ui.incident

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstIncidentAddRequestBinding
import com.renrotix.lockton.modules.sst.viewmodel.LSstIncidentViewModel
import com.renrotix.lockton.shared.common.component.components.LLayoutAdjunct
import com.renrotix.lockton.shared.common.component.ui.LBaseFileFragment
import com.renrotix.lockton.shared.common.data.sst.LIncidentSendResponse
import com.renrotix.lockton.shared.common.data.sst.LSstParameter
import com.renrotix.lockton.shared.common.data.storage.LFileInfo
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.lockton.shared.common.dialogs.LMessageDialogInterface
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.v4.mcore.core.extensions.mCalendarTimeZoneUTC
import com.renrotix.v4.mcore.core.extensions.mFormatDateTimeZoneUTC
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mFormatNumber
import com.renrotix.v4.mcore.ui.extensions.mHideKeyboard
import com.renrotix.v4.mcore.core.extensions.createFactory

class LSstIncidentAddRequestFragment : LBaseFileFragment(),
    LMessageDialogInterface {

    /**
     * The lambda runs lazily on first access, which happens in setupObservers, and wires the view
     * model to the SST repository plus a JSON and a local repository; viewModels scopes it to this
     * fragment.
     */
    private val viewModel: LSstIncidentViewModel by viewModels {
        (LSstIncidentViewModel(
            SstModule.provideRepository(),
            MJsonRepository(),
            MLocalRepository()
        )).createFactory()
    }

    private var _binding: FragmentLSstIncidentAddRequestBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used after onCreateView has
     * assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in loadCalendar (via setupUI), and the tvDate click handler reads it, so setupUI
     * must run before setupEvents, as onViewCreated does.
     */
    private lateinit var materialPicker: MaterialDatePicker<Long>

    private var mParameter: LSstParameter? = null
    /**
     * An empty string means nothing has been picked yet, which validateFields rejects; once picked
     * it holds the yyyy-MM-dd form.
     */
    private var mDateSelected = ""
    /**
     * Holds "hour:minute" built in showTimePiker; empty until a time is confirmed.
     */
    private var mTimeSelected = ""
    /**
     * Last file object received, used only to skip a re-delivery of the same instance.
     */
    private var mFile: LFileInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    /**
     * On API 33 and later the typed getSerializable is used; older versions use the untyped call
     * with a safe cast, so a value of another type leaves mParameter null instead of throwing.
     */
    private fun verifyExtras() {
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mParameter = bundle.getSerializable(
                    "parameter_sst_incident_arg", LSstParameter::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                mParameter = (bundle.getSerializable("parameter_sst_incident_arg") as? LSstParameter)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates only once, so a recreated view reuses the same hierarchy, keeping typed text
        // and attachment rows.
        if (_binding == null) {
            _binding = FragmentLSstIncidentAddRequestBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    /**
     * Observers are registered before setupUI asks for incident types, so the result has an
     * observer when it arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupUI()
        setupEvents()
    }

    private fun setupObservers() {
        viewModel.retrieveIncidentType.observe(viewLifecycleOwner) { complete ->
            complete?.let { loadDataTypeIncident() }
        }
        // A non-null save response means the incident was accepted, and its texts fill the success
        // dialog.
        viewModel.retrieveSaveIncident.observe(viewLifecycleOwner) { entity ->
            entity?.let { showDialog(it) }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            message?.let { showMessageBar(it) }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.isVisible = isLoading == true
        }
        viewModel.mLogout.observe(viewLifecycleOwner) { logout ->
            logout?.let { mSignOff() }
        }

        // Shares the progress bar with mIsViewLoading, so whichever source emits last decides its
        // visibility.
        mLoadingProcessImage.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.isVisible = isLoading ?: false
        }
        retrieveFileInfo.observe(viewLifecycleOwner) { info ->
            info?.let {
                // Reference comparison: the same object delivered again, for instance to a new
                // view's observer, does not add a duplicate row.
                if (it !== mFile) {
                    mFile = it
                    buildFilesItems()
                }
            }
        }
    }

    private fun setupUI() {
        mParameter?.let { item ->
            binding.tvTitleHeader.text = item.labels.title
            binding.tvTitle.text = item.labels.form.title
            binding.tvDateTitle.text = item.labels.form.date
            binding.tvHourTitle.text = item.labels.form.hourIncident
            binding.tvTypeRequestTitle.text = item.labels.form.type
            binding.tvLocationTitle.text = item.labels.form.location
            binding.tvDescriptionTitle.text = item.labels.form.description
            binding.tvAttachTitle.text = item.labels.form.attach
            binding.btAddFile.text = item.labels.form.subtitleAttach
            binding.btSend.text = item.labels.form.buttonText
            binding.etTitle.hint = item.labels.form.textPlaceholder
            binding.etLocation.hint = item.labels.form.textPlaceholder
            binding.etDescription.hint = item.labels.form.textPlaceholder
        }
        // Must run here so that materialPicker exists before setupEvents attaches the date click.
        loadCalendar()
        // Because the binding is reused, rows from an earlier view are still in the container and
        // are kept.

        viewModel.getIncidentType()
    }

    private fun setupEvents() {
        binding.tvHour.setOnClickListener {
            showTimePiker()
        }
        binding.tvDate.setOnClickListener {
            materialPicker.show(childFragmentManager, materialPicker.toString())
        }

        binding.spTypeRequest.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Each type change replaces the severity adapter, so the severity choice returns
                // to the placeholder.
                loadIncidentSeverity(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }

        binding.btAddFile.setOnClickListener {
            if (mHasPermission()) {
                mGoToGallery()
            } else {
                mRequestPermissions()
            }
        }

        binding.btSend.setOnClickListener {
            // Sending happens only when every check passes; type is the numeric type of the chosen
            // entry and severity is the chosen spinner text.
            if (validateFields()) {
                viewModel.saveIncident(
                    getTitle(),
                    mDateSelected,
                    mTimeSelected,
                    getType(),
                    getSeverity(),
                    getLocation(),
                    getDescription(),
                    getFiles()
                )
            }
        }
    }

    private fun loadCalendar() {
        // Tomar la fecha actual en UTC
        val fechaActuaMilisegundosUTC = MaterialDatePicker.todayInUtcMilliseconds()

        // Crear un calendario en UTC y establecer el tiempo en milisegundos
        val calendar = mCalendarTimeZoneUTC().apply {
            // MaterialDatePicker works with UTC-midnight milliseconds, so a UTC calendar keeps
            // today's day from shifting with the device's time zone.
            timeInMillis = fechaActuaMilisegundosUTC
        }

        // Construir el selector de fecha
        val builder = MaterialDatePicker.Builder.datePicker().apply {
            setTitleText(mParameter?.labels?.form?.datePlaceholder ?: "Selecciona tu fecha")
            setSelection(calendar.timeInMillis)
        }

        materialPicker = builder.build()

        materialPicker.addOnCancelListener {
        }

        materialPicker.addOnNegativeButtonClickListener {
            materialPicker.dismiss()
        }

        // The same UTC timestamp is formatted twice: the yyyy-MM-dd string is what saveIncident
        // receives, while dd/MM/yyyy is only shown in tvDate.
        materialPicker.addOnPositiveButtonClickListener { selectTimestampUtc ->
            mDateSelected = selectTimestampUtc.mFormatDateTimeZoneUTC("yyyy-MM-dd").toString()
            binding.tvDate.setText(selectTimestampUtc.mFormatDateTimeZoneUTC("dd/MM/yyyy").toString())
        }
    }

    private fun showTimePiker() {
        // Even with a 12-hour face, picker.hour is in the 0–23 range, so a 3 PM choice gives hour
        // 15 before mFormatNumber is applied.
        val picker =
            MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_12H)
                .setTitleText(mParameter?.labels?.form?.hourIncident ?: "Seleccionar hora")
                .build()

        picker.addOnCancelListener {
        }
        picker.addOnNegativeButtonClickListener {
            picker.dismiss()
        }
        picker.addOnPositiveButtonClickListener {
            val fecha = "${picker.hour.mFormatNumber()}:${picker.minute.mFormatNumber()}"
            mTimeSelected = fecha
            binding.tvHour.setText(fecha)

        }
        // Unlike the date picker, which uses childFragmentManager, this dialog is shown through
        // the activity's fragment manager.
        picker.show(requireActivity().supportFragmentManager, picker.toString())
    }

    /**
     * Adds one row per received file; the row's delete action removes only that row, so getFiles
     * stops returning its file.
     */
    private fun buildFilesItems() {
        val info = mFile
        if (info != null) {
            val layout = LLayoutAdjunct(requireContext())
            layout.setFile(info)
            layout.actionDelete {
                binding.lyDocumentsList.removeView(layout)
            }
            binding.lyDocumentsList.addView(layout)
        }
    }

    private fun loadDataTypeIncident() {
        // Index 0 is the placeholder, followed by the type names in mListIncidentType order.
        binding.spTypeRequest.adapter = buildArrayAdapter(
            mParameter?.labels?.form?.optionPlaceholder ?: "Seleccionar",
            viewModel.mListIncidentType.map { it.name })
    }

    private fun loadIncidentSeverity(position: Int) {
        // Position 0 is the placeholder and gives an empty severity list; position 2, for example,
        // maps to mListIncidentType[1].
        val incidentSeverity =
            if (position > 0) viewModel.mListIncidentType[position - 1].severity else listOf()
        binding.spSeverity.adapter = buildArrayAdapter(
            mParameter?.labels?.form?.optionPlaceholder ?: "Seleccionar",
            incidentSeverity
        )
    }

    /**
     * Hides the keyboard, then checks the fields in order and stops at the first failure, so one
     * message is shown at a time; date and time errors call mShowBaseError without the rlContainer
     * anchor used by showMessageBar.
     */
    private fun validateFields(): Boolean {
        binding.etDescription.mHideKeyboard()
        if (getTitle().isEmpty()) {
            showMessageBar(
                mParameter?.labels?.form?.alert?.title ?: "Ingrese título"
            )
            return false
        }
        if (mDateSelected.isEmpty()) {
            mShowBaseError(
                mParameter?.labels?.form?.alert?.date ?: "Ingrese fecha")
            return false
        }
        if (mTimeSelected.isEmpty()) {
            mShowBaseError(
                mParameter?.labels?.form?.alert?.hourIncident ?: "Ingrese hora")
            return false
        }
        if (getType() == -1) {
            showMessageBar(
                mParameter?.labels?.form?.alert?.type ?: "Seleccionar tipo")
            return false
        }
        if (getSeverity().isEmpty()) {
            showMessageBar(
                mParameter?.labels?.form?.alert?.type ?: "Seleccionar tipo gravedad")
            return false
        }
        if (getLocation().isEmpty()) {
            showMessageBar(
                mParameter?.labels?.form?.alert?.location ?: "Ingrese lugar")
            return false
        }
        if (getDescription().isEmpty()) {
            showMessageBar(
                mParameter?.labels?.form?.alert?.description ?: "Ingrese descripción")
            return false
        }
        if (getFiles().isEmpty()) {
            showMessageBar(
                mParameter?.labels?.form?.alert?.attach ?: "Debe cargar un documento")
            return false
        }
        return true
    }

    /**
     * Returns the trimmed text or ""; input of only spaces trims to "" and fails validation.
     */
    private fun getTitle() = binding.etTitle.text?.let {
        if (it.isEmpty()) "" else binding.etTitle.text.toString().trim()
    } ?: run { "" }

    /**
     * -1 signals the placeholder; otherwise the position is shifted by one into mListIncidentType.
     */
    private fun getType() =
        if (binding.spTypeRequest.selectedItemPosition > 0) viewModel.mListIncidentType[binding.spTypeRequest.selectedItemPosition - 1].type else
            -1

    /**
     * An empty string stands for the placeholder; otherwise the shown severity text is returned.
     */
    private fun getSeverity() =
        if (binding.spSeverity.selectedItemPosition > 0) binding.spSeverity.selectedItem.toString() else ""

    private fun getLocation() = binding.etLocation.text?.let {
        if (it.isEmpty()) "" else binding.etLocation.text.toString().trim()
    } ?: run { "" }

    private fun getDescription() = binding.etDescription.text?.let {
        if (it.isEmpty()) "" else binding.etDescription.text.toString().trim()
    } ?: run { "" }

    /**
     * Child views that are not LLayoutAdjunct, and rows whose getFile is null, are skipped; rows
     * are read in display order.
     */
    private fun getFiles(): List<LFileInfo> {
        val listFile = mutableListOf<LFileInfo>()
        for (i in 0 until binding.lyDocumentsList.childCount) {
            (binding.lyDocumentsList.getChildAt(i) as? LLayoutAdjunct)?.let {
                it.getFile()?.let { it1 -> listFile.add(it1) }
            }
        }
        return listFile
    }

    /**
     * The placeholder goes first so that index 0 always means "nothing selected", which the
     * getters rely on.
     */
    private fun buildArrayAdapter(
        value: String,
        listString: List<String>
    ): ArrayAdapter<String> {
        val list = mutableListOf<String>()
        list.add(value)
        list.addAll(listString)
        return ArrayAdapter(requireContext(), com.renrotix.v4.mcore.ui.R.layout.m_simple_spinner_item, list)
    }

    private fun showDialog(entity: LIncidentSendResponse) {
        // The code value -1 is not used later, since onAcceptMessage ignores its argument.
        val dialog = LMessageDialog().newInstance(
            code = -1,
            title = entity.title,
            message = entity.description,
            icon = com.renrotix.lockton.shared.common.R.drawable.ic_l_check_green00,
            titleButtonPositive = entity.textButton
        )
        dialog.show(childFragmentManager, LMessageDialog.TAG)
        // Registered right after show, and the dialog calls back into onAcceptMessage.
        dialog.setListener(this)
    }

    /**
     * Accepting the success dialog leaves the form by popping this destination off the back stack.
     */
    override fun onAcceptMessage(code: Int) {
        navigation.popBackStack(findNavController())
    }

    /**
     * Errors are anchored to rlContainer so they appear inside this form's layout.
     */
    private fun showMessageBar(message: String) {
        mShowBaseError(message, binding.rlContainer)
    }
}
