/*
 * Shows a refund request form, fills its labels, spinners and attachment rows from the parameters
 * the view model returns, and sends the validated field values with the attached files through
 * viewModel.setRefund. When the user attaches a file, the target is recorded in mTypeAttached and
 * in mAttachedLayout or mParameterLayout. The code then checks the permissions from
 * MPermissionUtils through EasyPermissions and launches the OpenDocument picker. Whether the
 * picker opens right away or after the permission callback, the result handler reads that recorded
 * target to choose which layout gets the encoded file. A Material date picker limited to the last
 * 90 days in UTC fills mDateSelected.
 */
package com.renrotix.mmodules.mhealth.refund.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.datepicker.MaterialDatePicker
import com.renrotix.mmodules.mhealth.refund.R
import com.renrotix.mmodules.mhealth.refund.data.MRefundDataParameter
import com.renrotix.mmodules.mhealth.refund.data.MRefundParameter
import com.renrotix.mmodules.mhealth.refund.data.MRefundParameterItems
import com.renrotix.mmodules.mhealth.refund.databinding.FragmentMRefundFormBinding
import com.renrotix.mmodules.mhealth.refund.dialogs.MRefundDialog
import com.renrotix.mmodules.mhealth.refund.dialogs.MRefundDialogListener
import com.renrotix.mmodules.mhealth.refund.utils.MRefundAttachedLayout
import com.renrotix.mmodules.mhealth.refund.utils.MRefundParameterLayout
import com.renrotix.mmodules.mhealth.refund.viewmodel.MRefundViewModel
import com.renrotix.v4.mcore.core.extensions.mCalendarDateValidator
import com.renrotix.v4.mcore.core.extensions.mCalendarTimeZoneUTC
import com.renrotix.v4.mcore.core.extensions.mFormatDateTimeZoneUTC
import com.renrotix.v4.mcore.core.extensions.nonNullObserve
import com.renrotix.v4.mcore.ui.extensions.mIsValidEmail
import com.renrotix.v4.mcore.ui.extensions.mToDouble
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mmedia.utils.MAppFileEncoder
import com.renrotix.v4.mmedia.utils.MEncoderResult
import com.renrotix.v4.mmedia.utils.MPermissionUtils
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class MRefundFormFragment : RenrotixFragment(),
    EasyPermissions.PermissionCallbacks,
    MRefundDialogListener {

    private var _binding: FragmentMRefundFormBinding? = null
    /**
     * Throws if read while _binding is still null, which is the case until onCreateView has run.
     */
    private val binding get() = _binding!!
    /**
     * Built first in setUpUI and rebuilt by loadBuilderCalendar when parameters arrive; the tvDate
     * click always shows whichever instance is current at that moment.
     */
    private lateinit var materialPicker: MaterialDatePicker<Long>

    /**
     * Stays null when mActivityArguments is null, and in that case setUpUI never asks the view
     * model for parameters.
     */
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    private val viewModel: MRefundViewModel by viewModels { viewModelFactory }
    /**
     * Empty until the user confirms a date in the picker; validateFields rejects the form while it
     * is empty.
     */
    private var mDateSelected: String = ""

    // Target of the picked document: 0 = attachment layout, 1 = parameter layout, -1 = none
    var mTypeAttached: Int = -1

    /**
     * Set by a dynamic row's attach action just before the picker opens; read when the picked file
     * comes back with mTypeAttached == 1.
     */
    var mParameterLayout: MRefundParameterLayout? = null
    /**
     * Holds either atForm or atMedicalBill, whichever attach action fired last; read for results
     * with mTypeAttached == 0.
     */
    var mAttachedLayout: MRefundAttachedLayout? = null

    companion object {
        /**
         * Request code handed to EasyPermissions, which passes it back to the granted and denied
         * callbacks.
         */
        const val RC_PERMISSION = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here so that mFunctionalityName is ready when onViewCreated sets the
        // title.
        verifyExtras()
    }

    private fun verifyExtras() {
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMRefundFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        // Observers are registered before setUpUI starts the view-model requests, so the parameter
        // and loading results are observed.
        setUpObservers()
        setUpUI()
        // Runs after setUpUI, so materialPicker is initialised before the tvDate click can show
        // it.
        setUpEvents()
    }

    private fun setUpObservers() {
        viewModel.retrieveSaveRefund.nonNullObserve(viewLifecycleOwner) {
            showDialogRefund(it ?: "")
        }
        viewModel.retrieveParameter.nonNullObserve(viewLifecycleOwner) {
            it?.let { loadDataLanguage(it) }
        }
        // Uses plain observe rather than nonNullObserve, so a null emission is ignored by the let;
        // loadFileAttached routes the pair by mTypeAttached.
        viewModel.retrieveProcessMedia.observe(viewLifecycleOwner) {
            it?.let { loadFileAttached(it) }
        }
        viewModel.mOnMessageError.nonNullObserve(viewLifecycleOwner) {
            showMessageBase(it ?: "")
        }
        viewModel.mIsViewLoading.nonNullObserve(viewLifecycleOwner) {
            // The progress bar is visible only when the value is exactly true.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.mLogout.nonNullObserve(viewLifecycleOwner) {
            mSignOff()
        }
    }

    private fun setUpUI() {
        loadBuilderCalendar("Seleccionar fecha")
        viewModel.retrieveServiceList()
        // Parameter loading runs only when a functionality id was read from the arguments.
        mFunctionalityId?.let {
            viewModel.getParameter(functionalityId = it)
        }
        // Provisional spinner contents from resources; loadDataLanguage replaces them with
        // placeholder-first adapters that the typeAttention getter relies on.
        binding.spAttentionType.adapter = ArrayAdapter(
            this.requireContext(),
            com.renrotix.v4.mcore.ui.R.layout.m_simple_spinner_item,
            resources.getStringArray(R.array.m_type_refund_array).toList()
        )
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val calendar = mCalendarTimeZoneUTC().apply { timeInMillis = today }
        // Both calendars start at today's UTC midnight, and the start is moved back 90 days. For
        // today D, the bounds passed to mCalendarDateValidator are D-90 and D.
        val calendarStart = mCalendarTimeZoneUTC().apply { timeInMillis = today }.apply { add(Calendar.DATE, -90) }
        // Replaces the picker that loadBuilderCalendar built a few lines above with one that has
        // the same range, title and listeners.
        materialPicker = MaterialDatePicker.Builder
            .datePicker()
            .setTitleText("Seleccionar fecha")
            .setCalendarConstraints(
                mCalendarDateValidator(
                    calendarStart.timeInMillis,
                    calendar.timeInMillis
                )
            )
            .setSelection(calendar.timeInMillis)
            .build()
        materialPicker.addOnCancelListener {
        }
        materialPicker.addOnNegativeButtonClickListener {
            materialPicker.dismiss()
        }
        materialPicker.addOnPositiveButtonClickListener { dateInMillis ->
            mDateSelected = dateInMillis.mFormatDateTimeZoneUTC("yyyy-MM-dd")
            binding.tvDate.text = dateInMillis.mFormatDateTimeZoneUTC("EEEE, dd MMMM, yyyy")
        }
    }

    private fun setUpEvents() {
        binding.tvDate.setOnClickListener {
            materialPicker.show(requireActivity().supportFragmentManager, materialPicker.toString())
        }
        binding.atForm.actionAttached {
            // Records which fixed attachment layout is the target before the permission check,
            // because the picked file arrives asynchronously.
            mAttachedLayout = binding.atForm
            goToDocumentsPermissions(0)
        }
        binding.atMedicalBill.actionAttached {
            mAttachedLayout = binding.atMedicalBill
            goToDocumentsPermissions(0)
        }
        binding.btSend.setOnClickListener {
            // Values are collected before validation, but they are only used when validateFields
            // passes.
            val mFormAttached =
                binding.atForm.getParameterItem()
            val mMedicalBillAttached =
                binding.atMedicalBill.getParameterItem()
            val attached = getAttached()

            // On the first failed check, validateFields has already shown a message and nothing is
            // sent.
            if (validateFields()) {
                viewModel.setRefund(
                    email = email,
                    city = attentionCity,
                    typeCoverage = typeRefund,
                    typeAttention = typeAttention,
                    date = mDateSelected,
                    form = mFormAttached,
                    medicalBill = mMedicalBillAttached,
                    listParameter = attached,
                    phone = phone,
                    amountExpense = getAmountExpense()
                )
            }
        }
    }

    /**
     * Runs for each non-null parameter emission. It retitles the picker, rebuilds both spinners
     * with a leading placeholder and sets the labels. It then configures the two fixed attachments
     * and appends one row per dynamic file parameter.
     */
    private fun loadDataLanguage(entity: MRefundDataParameter) {
        loadBuilderCalendar(entity.labels.date)
        binding.spAttentionType.adapter = getArrayAdapter(entity.attentionType.map { it.name })
        binding.spTypeRefund.adapter = getArrayAdapter(entity.coverageType.map { it.name })
        binding.tvTitle.text = entity.labels.titleContact
        binding.tvEmailTitle.text = entity.labels.email
        binding.etEmail.hint = entity.labels.placeHolderIntro
        binding.tvCityTitle.text = entity.labels.city
        binding.etAttentionCity.hint = entity.labels.placeHolderIntro
        binding.tvPhoneTitle.text = entity.labels.phone
        binding.etPhone.hint = entity.labels.placeHolderIntro
        binding.tvAmountExpenseTitle.text = entity.labels.expenses
        binding.etAmountExpense.hint = entity.labels.placeHolderIntro
        binding.tvDateTitle.text = entity.labels.date
        binding.tvDate.text = entity.labels.placeHolderSelect
        binding.tvTypeRefundTitle.text = entity.labels.refundType
        binding.tvAttentionTypeTitle.text = entity.labels.typeOfCare
        binding.tvAttachedTitle.text = entity.labels.titleAdd
        binding.tvAttachedSubTitle.text = entity.labels.subTitleAdd
        binding.tvAttentionTitle.text = entity.attention.title
        // Both fixed attachments are built with required = 1; the label shown for each comes
        // from the text before the trailing ":".
        binding.atForm.loadData(
            MRefundParameterItems(
                name = "formulario",
                label = entity.attention.form + ":",
                message = "",
                required = 1
            )
        )
        binding.atForm.setTitleAttached(entity.attention.placeHolderAdd)
        binding.atMedicalBill.loadData(
            MRefundParameterItems(
                name = "facturahonorariosmedicos",
                label = entity.attention.invoice + ":",
                message = entity.attention.subTitleAdd,
                required = 1
            )
        )
        binding.atMedicalBill.setTitleAttached(entity.attention.placeHolderAdd)
        binding.tvTitleAddParameter.text = entity.filesDynamic.title
        binding.btSend.text = entity.labels.send
        loadDataParameter(entity.filesDynamic.files)
    }

    /**
     * Inserts the placeholder at index 0, so spinner position p maps to list index p-1. For
     * example, names [A, B] become [placeholder, A, B], and choosing B at position 2 maps to index
     * 1. The placeholder text comes from viewModel.mDataLabelLanguage, not from the list passed
     * in.
     */
    private fun getArrayAdapter(listValues: List<String>): ArrayAdapter<String> {
        return listValues.toMutableList()
            .also { list -> list.add(0, viewModel.mDataLabelLanguage.labels.placeHolderSelect) }
            .let {
                ArrayAdapter(
                    requireContext(),
                    com.renrotix.v4.mcore.ui.R.layout.m_simple_spinner_item,
                    it
                )
            }
    }

    /**
     * Builds a fresh picker with the given title and the same 90-day UTC range; its listeners are
     * attached to the new instance only.
     */
    private fun loadBuilderCalendar(title: String) {
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val calendar = mCalendarTimeZoneUTC().apply { timeInMillis = today }
        val calendarStart =
            mCalendarTimeZoneUTC().apply { timeInMillis = today }.apply { add(Calendar.DATE, -90) }
        materialPicker = MaterialDatePicker.Builder
            .datePicker()
            .setTitleText(title)
            .setCalendarConstraints(
                mCalendarDateValidator(
                    calendarStart.timeInMillis,
                    calendar.timeInMillis
                )
            )
            .setSelection(calendar.timeInMillis)
            .build()
        materialPicker.addOnCancelListener {
        }
        materialPicker.addOnNegativeButtonClickListener {
            materialPicker.dismiss()
        }
        materialPicker.addOnPositiveButtonClickListener { dateInMillis ->
            mDateSelected = dateInMillis.mFormatDateTimeZoneUTC("yyyy-MM-dd")
            binding.tvDate.text = dateInMillis.mFormatDateTimeZoneUTC("EEEE, dd MMMM, yyyy")
        }
    }

    /**
     * Each parameter becomes its own MRefundParameterLayout, added to lyParameter in list order,
     * which is the order later used by validation and getAttached.
     */
    private fun loadDataParameter(listEntity: List<MRefundParameter>) {
        for (item in listEntity) {
            val layoutParameter = MRefundParameterLayout(requireContext()).apply {
                loadData(
                    entity = item,
                    titleAttached = viewModel.mDataLabelLanguage.attention.placeHolderAdd
                ) {
                    // Stores the layout whose attach action fired, so the encoded file returns to
                    // that row and not to another dynamic row.
                    mParameterLayout = this

                    goToDocumentsPermissions(1)
                }
            }
            binding.lyParameter.addView(layoutParameter)
        }
    }


    private fun goToDocumentsPermissions(key: Int) {
        // The target key is stored before the permission check, so it is still set when
        // onPermissionsGranted opens the picker later.
        this.mTypeAttached = key
        if (hasPermission()) {
            mGoToDocuments()
        } else {
            requestPermissions()
        }
    }

    /**
     * The checks run in order: email empty, email format, city, date, refund type, attention type,
     * form file, then dynamic rows. The first failure shows its message and returns false.
     */
    private fun validateFields(): Boolean {
        val messageRequired = viewModel.mDataLabelLanguage.labels.messageRequired
        val emailFormatIncorrect = viewModel.mDataLabelLanguage.labels.emailFormatIncorrect
        if (email.isEmpty()) {
            showMessageBase(messageRequired)
            return false
        }
        if (!email.mIsValidEmail()) {
            showMessageBase(emailFormatIncorrect)
            return false
        }
        if (attentionCity.isEmpty()) {
            showMessageBase(messageRequired)
            return false
        }
        if (mDateSelected.isEmpty()) {
            showMessageBase(messageRequired)
            return false
        }
        if (typeRefund.isEmpty()) {
            showMessageBase(messageRequired)
            return false
        }
        if (typeAttention.isEmpty()) {
            showMessageBase(messageRequired)
            return false
        }
        if (binding.atForm.getFileEncoded() == null) {
            showMessageBase(messageRequired)
            return false
        }
        return validateDataAttached()
    }

    /**
     * The loop does not stop at the first failing row; every MRefundParameterLayout is validated,
     * and any failure callback turns the result false.
     */
    private fun validateDataAttached(): Boolean {
        var result = true
        binding.lyParameter.children.forEach {
            if (it is MRefundParameterLayout) {
                it.validateParameterItems { message ->
                    showMessageBase(message)
                    result = false
                }
            }
        }
        return result
    }

    /**
     * Concatenates the items of each MRefundParameterLayout child in view order; any other child
     * views are skipped.
     */
    private fun getAttached(): List<MRefundParameterItems> {
        val attached = mutableListOf<MRefundParameterItems>()
        binding.lyParameter.children.forEach {
            if (it is MRefundParameterLayout) {
                attached.addAll(it.getParameterItems())
            }
        }
        return attached
    }

    /**
     * An empty field stays empty; otherwise the trimmed text is normalised through mToDouble and
     * its toString before sending.
     */
    private fun getAmountExpense(): String =
        binding.etAmountExpense.text.toString().trim().let {
            if (it.isEmpty()) "" else it.mToDouble().toString()
        }

    private val email: String get() = binding.etEmail.text.toString().trim()

    private val attentionCity: String get() = binding.etAttentionCity.text.toString().trim()

    private val phone: String get() = binding.etPhone.text.toString().trim()

    /**
     * Position 0 is the placeholder and yields an empty string. Position p reads
     * coverageType[p-1]; for example, position 1 reads the first entry.
     */
    private val typeRefund: String
        get() = if (binding.spTypeRefund.selectedItemPosition > 0) viewModel.mDataLabelLanguage.coverageType[binding.spTypeRefund.selectedItemPosition - 1].coverageType.toString() else ""

    private val typeAttention: String
        get() = if (binding.spAttentionType.selectedItemPosition > 0) viewModel.mDataLabelLanguage.attentionType[binding.spAttentionType.selectedItemPosition - 1].attentionType.toString() else ""


    /**
     * The target recorded by goToDocumentsPermissions is still set, so the picker result reaches
     * the right layout.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        mGoToDocuments()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // The settings dialog appears only for permanent denials; an ordinary denial leaves the
        // form unchanged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    private fun hasPermission(): Boolean =
        EasyPermissions.hasPermissions(requireContext(), *MPermissionUtils.getPermissionDefault())

    private fun requestPermissions() {
        EasyPermissions.requestPermissions(
            this,
            getString(com.renrotix.v4.mcore.ui.R.string.m_request_permission_message),
            RC_PERMISSION,
            *MPermissionUtils.getPermissionDefault()
        )
    }

    /**
     * Registered in a property initializer, during construction, because registerForActivityResult
     * must be called before the fragment is started. A null uri from a cancelled pick does
     * nothing.
     */
    private val openDocument =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { result ->
            result?.let { uri ->
                val documentFile = DocumentFile.fromSingleUri(requireContext(), uri)
                // Falls back to an empty name when the DocumentFile or its name is null.
                val fileName = documentFile?.name ?: ""
                lifecycleScope.launch {
                    // Encoding runs on the IO dispatcher, and the when branch resumes on the
                    // lifecycleScope's main-thread context to update the views.
                    when (val response = withContext(Dispatchers.IO) {
                        MAppFileEncoder().processDocument(uri, requireContext().contentResolver)
                    }) {
                        is MEncoderResult.FileEncoder -> {
                            // With mTypeAttached at -1, neither branch runs and the encoded file
                            // is dropped.
                            if (mTypeAttached == 0) {
                                mAttachedLayout?.setFileEncoded(response.value, fileName)
                            } else if (mTypeAttached == 1) {
                                mParameterLayout?.setFileEncoded(response.value, fileName)
                            }
                        }
                        is MEncoderResult.Error -> mLog.e("Error ${response.error}")
                    }
                }
            }
        }


    private fun mGoToDocuments() {
        // Restricts the picker to PDF documents and any image type.
        openDocument.launch(arrayOf("application/pdf", "image/*"))
    }

    /**
     * Applies the same routing by mTypeAttached as the openDocument result, here for media
     * delivered through the view model.
     */
    private fun loadFileAttached(media: Pair<String, String>) {
        when (mTypeAttached) {
            0 -> {
                mAttachedLayout?.setFileEncoded(media.first, media.second)
            }
            1 -> {
                mParameterLayout?.setFileEncoded(media.first, media.second)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun showDialogRefund(message: String) {
        val dialog = MRefundDialog().newInstance(
            message = message,
            textButton = viewModel.mDataLabelLanguage.labels.accept
        )
        dialog.show(childFragmentManager, MRefundDialog.TAG)
        // The listener is attached after show; onAcceptMessage is the callback that leaves the
        // screen.
        dialog.setListener(this)
    }

    override fun onAcceptMessage() {
        // Acknowledging the success dialog dispatches a back press, closing the form.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun showMessageBase(message: String) {
        // Validation and view-model errors are shown anchored to rlContainer.
        mShowBaseError(
            message = message,
            view = binding.rlContainer
        )

    }
}
