/*
 * Collects a rest request: a date range, five text fields and one attachment section per file
 * entry the view model supplies. Those entries are then validated and sent to the view model's
 * saveMedicalRest. onCreate reads the arguments. onViewCreated registers observers, builds the
 * date-range picker, requests the screen parameters and wires the clicks. The parameter response
 * relabels the form, rebuilds the picker and adds the attachment layouts. An attachment tap
 * records its layout in mParameterLayout and runs the permission check and the document picker.
 * The chosen file is encoded off the main thread and handed back to that recorded layout. A save
 * result opens a dialog whose accept action leaves the screen.
 */
package com.renrotix.mmodules.medicalrest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.datepicker.MaterialDatePicker
import com.renrotix.mmodules.medicalrest.data.MMedicalRestDataParameter
import com.renrotix.mmodules.medicalrest.data.MMedicalRestParameterItem
import com.renrotix.mmodules.medicalrest.databinding.FragmentMAddMedicalRestBinding
import com.renrotix.mmodules.medicalrest.dialogs.MMedicalRestDialog
import com.renrotix.mmodules.medicalrest.dialogs.MMedicalRestDialogListener
import com.renrotix.mmodules.medicalrest.utils.MMedicalRestParameterLayout
import com.renrotix.mmodules.medicalrest.viewmodel.MMedicalRestViewModel
import com.renrotix.v4.mcore.core.extensions.mCalendarDateValidator
import com.renrotix.v4.mcore.core.extensions.mCalendarTimeZoneUTC
import com.renrotix.v4.mcore.core.extensions.mFormatDateTimeZoneUTC
import com.renrotix.v4.mcore.core.extensions.nonNullObserve
import com.renrotix.v4.mcore.ui.extensions.mIsValidEmail
import com.renrotix.v4.mcore.ui.fragment.RenrotixBaseFragment
import com.renrotix.v4.mmedia.utils.MAppFileEncoder
import com.renrotix.v4.mmedia.utils.MEncoderResult
import com.renrotix.v4.mmedia.utils.MMimeTypes
import com.renrotix.v4.mmedia.utils.MPermissionUtils
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class MAddMedicalRestFragment :
    RenrotixBaseFragment(),
    EasyPermissions.PermissionCallbacks, MMedicalRestDialogListener {

    private var _binding: FragmentMAddMedicalRestBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * Stays null only when mActivityArguments is null; an arguments bundle without the key yields
     * 0 from getLong.
     */
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    /**
     * Holds the attachment layout whose action ran last; the document result is delivered to
     * whichever layout this points at when it arrives.
     */
    var mParameterLayout: MMedicalRestParameterLayout? = null

    private val viewModel: MMedicalRestViewModel by viewModels { viewModelFactory }

    /**
     * Set in setUpUI and set again by loadBuilderCalendar, so the click in setUpEvents shows
     * whichever picker was built last.
     */
    private lateinit var materialPickerStart: MaterialDatePicker<androidx.core.util.Pair<Long, Long>>

    /**
     * Hold the confirmed range as yyyy-MM-dd strings; they stay empty until the user confirms, and
     * validateFields rejects empty values.
     */
    private var mDateStartSelected = ""
    private var mDateEndSelected = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMAddMedicalRestBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view from being held; any later access
        // through binding throws.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before setUpUI fires getParameter, and setUpUI assigns
        // materialPickerStart before any click can show it.
        setUpObservers()
        setUpUI()
        setUpEvents()
    }

    private fun setUpUI() {
        setCustomTitle(mFunctionalityName)

        loadBuilderCalendar("Seleccionar fechas")

        // Today's UTC midnight becomes the lower bound passed to mCalendarDateValidator and both
        // ends of the initial one-day selection.
        val dateStart = MaterialDatePicker.todayInUtcMilliseconds()
        val calendarStartDate = mCalendarTimeZoneUTC()
        calendarStartDate.timeInMillis = dateStart

        val builderDateStart =
            MaterialDatePicker.Builder.dateRangePicker()
        builderDateStart.apply {
            setTitleText("Seleccionar fechas")
            setCalendarConstraints(mCalendarDateValidator(calendarStartDate.timeInMillis))
            setSelection(androidx.core.util.Pair(calendarStartDate.timeInMillis, calendarStartDate.timeInMillis))
            setTheme(com.google.android.material.R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
        }

        materialPickerStart =
            builderDateStart.build().also {
                it.addOnCancelListener {
                }
                it.addOnNegativeButtonClickListener {
                    // Cancel dismisses the picker and leaves the previously stored dates
                    // unchanged.
                    materialPickerStart.dismiss()
                }
                // The request keeps the yyyy-MM-dd form, while the field shows both ends as
                // dd/MM/yyyy joined by "  -  ". A null end stores "" and blocks validation.
                it.addOnPositiveButtonClickListener { dateSelected ->
                    mDateStartSelected = dateSelected.first?.mFormatDateTimeZoneUTC("yyyy-MM-dd") ?: ""
                    mDateEndSelected = dateSelected.second?.mFormatDateTimeZoneUTC("yyyy-MM-dd") ?: ""
                    val simpleFormat = dateSelected.first?.mFormatDateTimeZoneUTC("dd/MM/yyyy")
                    val simpleFormat2 = dateSelected.second?.mFormatDateTimeZoneUTC("dd/MM/yyyy")
                    binding.tvDateStart.setText("$simpleFormat  -  $simpleFormat2")
                }
            }
        // Without a functionality id, no parameter request is made, so the labels and attachment
        // sections are never loaded.
        mFunctionalityId?.let { viewModel.getParameter(it) }
    }

    private fun setUpObservers() {
        viewModel.retrieveSaveMedicalRest.nonNullObserve(viewLifecycleOwner) {
            it?.let {
                showDialogMedicalRest(it)
            }
        }
        viewModel.retrieveParameter.nonNullObserve(viewLifecycleOwner) {
            it?.let {
                loadDataParameter(it)
            }
        }

        viewModel.mOnMessageError.nonNullObserve(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it, binding.nsContainer)
            }
        }
        viewModel.mIsViewLoading.nonNullObserve(viewLifecycleOwner) {
            // A null loading value is treated as not loading and hides the progress bar.
            binding.pb.isVisible = it == true
        }

        viewModel.mLogout.nonNullObserve(viewLifecycleOwner) {
            mSignOff()
        }
    }

    private fun setUpEvents() {
        binding.tvDateStart.setOnClickListener {
            // The picker is shown on the activity's fragment manager, with its own toString as the
            // tag.
            materialPickerStart.show(requireActivity().supportFragmentManager, materialPickerStart.toString())
        }
        binding.btSend.setOnClickListener {
            // Nothing is sent unless every check in validateFields passes; the dates come from the
            // picker listener, the rest is read from the views.
            if (validateFields()) {
                viewModel.saveMedicalRest(
                    dateStar = mDateStartSelected,
                    dateEnd = mDateEndSelected,
                    diagnosis = getDiagnosis(),
                    medicalCenter = getMedicalCenter(),
                    doctor = getDoctor(),
                    email = getEmail(),
                    phone = getTelephone(),
                    files = getAttached(),
                )
            }
        }
    }

    private fun loadDataParameter(mData: MMedicalRestDataParameter) {
        // Replaces the picker built in setUpUI with one titled by the server labels; its listeners
        // write the same date fields.
        loadBuilderCalendar("${mData.labels.dateIni} - ${mData.labels.dateEnd}")
        binding.tvDateStartEndTitle.setText("${mData.labels.dateIni} - ${mData.labels.dateEnd}:")
        binding.tvDateStart.setText(mData.labels.placeHolderSelect)
        binding.tvDiagnosisTitle.setText("${mData.labels.diagnostic}:")
        binding.etDiagnosis.setHint(mData.labels.placeHolderIntro)
        binding.tvMedicalCenterTitle.setText("${mData.labels.medicalCenter}:")
        binding.etMedicalCenter.setHint(mData.labels.placeHolderIntro)
        binding.tvDoctorTitle.setText("${mData.labels.number}:")
        binding.etDoctor.setHint(mData.labels.placeHolderIntro)
        binding.tvDateContact.setText(mData.labels.titleContact)
        binding.tvEmailTitle.setText("${mData.labels.email}:")
        binding.etEmail.setHint(mData.labels.placeHolderIntro)
        binding.tvTelephoneTitle.setText("${mData.labels.phone}:")
        binding.etTelephone.setHint(mData.labels.placeHolderIntro)
        binding.tvParameterTitle.setText("${mData.labels.titleAdd}:")
        binding.btSend.setText(mData.labels.send)

        // Each file entry gets its own layout, appended to lyParameter without clearing it, so
        // each emission adds layouts after existing ones.
        mData.filesDynamic.files.forEachIndexed { _, dataFilesDynamic ->
            val parameterLayout =
                MMedicalRestParameterLayout(requireContext()).apply {
                    // Inside apply, this is the new layout, so its action records exactly the
                    // tapped layout before asking for the document.
                    loadData(
                        entity = dataFilesDynamic,
                        titleAttached = mData.filesDynamic.title,
                        action = {
                            mParameterLayout = this
                            goToDocumentsPermissions()
                        },
                    )
                }
            binding.lyParameter.addView(parameterLayout)
        }
    }

    private fun loadBuilderCalendar(tittleCalendar: String) {
        val dateStart = MaterialDatePicker.todayInUtcMilliseconds()
        val calendarStartDate = mCalendarTimeZoneUTC()
        calendarStartDate.timeInMillis = dateStart

        val builderDateStart =
            MaterialDatePicker.Builder.dateRangePicker()
        builderDateStart.apply {
            setTitleText(tittleCalendar)
            setCalendarConstraints(mCalendarDateValidator(calendarStartDate.timeInMillis))
            setSelection(androidx.core.util.Pair(calendarStartDate.timeInMillis, calendarStartDate.timeInMillis))
            setTheme(com.google.android.material.R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
        }

        materialPickerStart =
            builderDateStart.build().also {
                it.addOnCancelListener {
                }
                it.addOnNegativeButtonClickListener {
                    materialPickerStart.dismiss()
                }
                it.addOnPositiveButtonClickListener { dateSelected ->
                    mDateStartSelected = dateSelected.first?.mFormatDateTimeZoneUTC("yyyy-MM-dd") ?: ""
                    mDateEndSelected = dateSelected.second?.mFormatDateTimeZoneUTC("yyyy-MM-dd") ?: ""
                    val simpleFormat = dateSelected.first?.mFormatDateTimeZoneUTC("dd/MM/yyyy")
                    val simpleFormat2 = dateSelected.second?.mFormatDateTimeZoneUTC("dd/MM/yyyy")
                    binding.tvDateStart.setText("$simpleFormat  -  $simpleFormat2")
                }
            }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one message. Email is
     * checked for emptiness, then format. Attachment failures show their own messages.
     */
    private fun validateFields(): Boolean {
        val messageRequired = viewModel.mDataLabelLanguage.labels.messageRequired
        val emailFormatIncorrect = viewModel.mDataLabelLanguage.labels.emailFormatIncorrect
        if (mDateStartSelected.isEmpty()) {
            showMessageBase(messageRequired)
            return false
        }
        if (mDateEndSelected.isEmpty()) {
            showMessageBase(messageRequired)
            return false
        }
        if (getDiagnosis().isEmpty()) {
            showMessageBase(messageRequired)
            return false
        }
        if (getMedicalCenter().isEmpty()) {
            showMessageBase(messageRequired)
            return false
        }
        if (getDoctor().isEmpty()) {
            showMessageBase(messageRequired)
            return false
        }
        if (getEmail().isEmpty()) {
            showMessageBase(messageRequired)
            return false
        }
        if (!getEmail().mIsValidEmail()) {
            showMessageBase(emailFormatIncorrect)
            return false
        }
        if (getTelephone().isEmpty()) {
            showMessageBase(messageRequired)
            return false
        }
        if (!validateDataAttached()) {
            mLog.d("validateDataAttached false")
            return false
        }
        return true
    }

    /**
     * Text is trimmed, so a field holding only spaces counts as empty.
     */
    private fun getDiagnosis() = binding.etDiagnosis.text.toString().trim()

    private fun getMedicalCenter() = binding.etMedicalCenter.text.toString().trim()

    private fun getDoctor() = binding.etDoctor.text.toString().trim()

    private fun getEmail() = binding.etEmail.text.toString().trim()

    private fun getTelephone() = binding.etTelephone.text.toString().trim()

    /**
     * Every layout is visited with no early exit, and each message its validation reports is
     * shown. The result turns false after the first report.
     */
    private fun validateDataAttached(): Boolean {
        var validateResult = true
        binding.lyParameter.children.forEach { view ->
            if (view is MMedicalRestParameterLayout) {
                view.validateParameterItems { message ->
                    showMessageBase(message)
                    validateResult = false
                }
                validateResult
            }
        }
        return validateResult
    }

    /**
     * Items are gathered from every attachment layout in their order inside lyParameter.
     */
    private fun getAttached(): MutableList<MMedicalRestParameterItem> {
        val listAttached = mutableListOf<MMedicalRestParameterItem>()
        binding.lyParameter.children.forEach { view ->
            if (view is MMedicalRestParameterLayout) {
                listAttached.addAll(view.getParameterItems())
            }
        }
        return listAttached
    }

    private fun showDialogMedicalRest(message: String) {
        // The dialog shows the save message with the localized accept label; this fragment is its
        // listener for onAcceptMessage.
        val newFragmentDialog = MMedicalRestDialog().newInstance(message, viewModel.mDataLabelLanguage.labels.accept)
        newFragmentDialog.show(childFragmentManager, MMedicalRestDialog.TAG)
        newFragmentDialog.setListener(this)
    }

    override fun onAcceptMessage() {
        // Accepting the dialog leaves the screen through the back dispatcher.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun goToDocumentsPermissions() {
        // With the permissions already held, the picker opens at once; otherwise the request
        // result reaches onPermissionsGranted or onPermissionsDenied.
        if (hasPermission()) {
            mGoToDocuments()
        } else {
            requestPermissions()
        }
    }

    override fun onPermissionsGranted(
        requestCode: Int,
        perms: MutableList<String>,
    ) {
        // Opens the picker after a grant; mParameterLayout still points at the layout tapped
        // before the request.
        mGoToDocuments()
    }

    override fun onPermissionsDenied(
        requestCode: Int,
        perms: MutableList<String>,
    ) {
        // The settings dialog appears only for permanent denial; an ordinary denial does nothing,
        // and the user can tap again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    private fun hasPermission() = EasyPermissions.hasPermissions(requireContext(), *MPermissionUtils.getPermissionDefault())

    private fun requestPermissions() {
        EasyPermissions.requestPermissions(
            this,
            getString(com.renrotix.v4.mcore.ui.R.string.m_request_permission_message),
            RC_PERMISSION,
            *MPermissionUtils.getPermissionDefault(),
        )
    }

    private fun mGoToDocuments() {
        openDocument.launch(MMimeTypes.DOCUMENTS)
    }

    /**
     * Registered in a field initializer so the launcher exists before the fragment starts, as the
     * result API requires. A null uri means the user cancelled, so nothing happens.
     */
    private val openDocument =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let {
                val uriDocumentFile = DocumentFile.fromSingleUri(requireContext(), it)
                // Falls back to an empty name when the document provider reports none.
                val fileName: String = uriDocumentFile?.name ?: ""
                mLog.d("openDocument $it")
                mLog.d("openDocument fileName $fileName")
                lifecycleScope.launch(start = CoroutineStart.DEFAULT) {
                    // Encoding runs on the IO dispatcher. The when resumes on lifecycleScope's
                    // main dispatcher, so the layout can be updated from the view thread.
                    when (val result = withContext(Dispatchers.IO) { MAppFileEncoder().processDocument(it, requireContext().contentResolver) }) {
                        is MEncoderResult.FileEncoder -> {
                            mParameterLayout?.setFileEncoded(result.value, fileName)
                        }
                        is MEncoderResult.Error -> {
                            // Encoding errors are only logged; the layout keeps its previous state
                            // and the user sees no message.
                            mLog.e("Error ${result.error}")
                        }
                    }
                }
            }
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what turns the system result into the
        // onPermissionsGranted and onPermissionsDenied callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun showMessageBase(message: String) {
        mLog.d("message $message ")
        // Shows the message in the same error display used for view model errors, anchored to
        // nsContainer.
        mShowBaseError(message, binding.nsContainer)
    }

    private companion object {
        /**
         * Request code given to EasyPermissions; neither permission callback checks requestCode
         * against it.
         */
        @Deprecated("Permisos con Easy Permissions")
        const val RC_PERMISSION = 100
    }
}
