/*
 * Runs a nutrition screen with two tabs: a calculator form that sends weight, height, sex and date
 * to MNutritionViewModel, and a history list of past diagnoses. Results come back through view
 * model LiveData, which are observed again on every view creation. A saved diagnosis opens the
 * result screen, and the history fills the adapter and shows the first entry's level as the
 * current state. Deleting a row goes row tap, confirm dialog, onAcceptMessage, view model delete,
 * then a local list update. The language payload, once loaded, replaces the default tab titles and
 * form labels and rebuilds the date picker.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionLanguage
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionRepository
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionalDiagnosis
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionalDiagnosisLabels
import com.renrotix.mmodules.mhealth.nutrition.databinding.FragmentMNutritionalDiagnosisBinding
import com.renrotix.mmodules.mhealth.nutrition.dialogs.MNutritionAlertDialog
import com.renrotix.mmodules.mhealth.nutrition.dialogs.MNutritionDialogListener
import com.renrotix.mmodules.mhealth.nutrition.enums.ClassificationIMCEnum
import com.renrotix.mmodules.mhealth.nutrition.ui.adapters.MNutritionalDiagnosisAdapter
import com.renrotix.mmodules.mhealth.nutrition.viewmodel.MNutritionViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.getDateTodayFormat
import com.renrotix.v4.mcore.core.extensions.mCalendarDateValidator
import com.renrotix.v4.mcore.core.extensions.mCalendarTimeZoneUTC
import com.renrotix.v4.mcore.core.extensions.mFormatDateTimeZoneUTC
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import java.util.Calendar

/**
 * Acts as the listener of the delete confirmation dialog, which calls onAcceptMessage.
 */
class MNutritionalDiagnosisFragment: RenrotixFragment(), MNutritionDialogListener {
    private var _binding: FragmentMNutritionalDiagnosisBinding? = null
    /**
     * Throws if read while _binding is null. Nothing here resets _binding, so the same binding is
     * kept when the view is recreated.
     */
    private val binding get() = _binding!!
    /**
     * Null only when mActivityArguments is null, because Bundle.getLong returns 0 for a missing
     * key.
     */
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName = ""
    /**
     * Rebuilt by every loadCalendar call. The tvDate click shows whichever picker was built last.
     */
    private lateinit var materialPicker: MaterialDatePicker<Long>
    private lateinit var adapter: MRecyclerViewAdapter<MNutritionalDiagnosisLabels>
    /**
     * Scoped to this fragment, so the language, the history list and isReloadView outlive the
     * fragment's view.
     */
    private val viewModel: MNutritionViewModel by viewModels {
        MNutritionViewModel(MFunctionalityRepository(), MNutritionRepository(), MJsonRepository(), MLocalRepository()).createFactory()
    }
    /**
     * The history row picked for deletion. The adapter callback sets it, and onAcceptMessage and
     * deleteResult read it.
     */
    private var mMNutritionalDiagnosis: MNutritionalDiagnosis? = null
    /**
     * Value sent to the view model, in yyyy-MM-dd HH:mm:ss. It starts as now and is replaced by a
     * confirmed picker date.
     */
    private var mDateSelected = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so mFunctionalityName is ready before onViewCreated sets the title.
        verifyExtras()
    }

    private fun verifyExtras() {
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates only the first time, so a returning view keeps its tabs and field contents.
        if (_binding == null) { _binding = FragmentMNutritionalDiagnosisBinding.inflate(inflater, container, false) }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        // Bound to viewLifecycleOwner, so observers of an earlier view are dropped. LiveData
        // delivers only once the view is started, after setUpUI has created the adapter.
        setUpObservers()

        // setUpUI adds tabs and creates the adapter, and setUpEvents adds the tab listener, so
        // running them again on the reused view would add a second pair of tabs and listeners. The
        // view model flag limits them to runs where a rebuild is requested.
        if(viewModel.isReloadView || !::adapter.isInitialized){
            setUpUI()
            viewModel.isReloadView = false
            setUpEvents()
        }
    }

    private fun setUpObservers() {
        viewModel.retrieveNutritionLanguage.observe(viewLifecycleOwner){
            if(it != null){ loadDataLanguage(it) }
        }

        viewModel.retrieveNutritionalDiagnosis.observe(viewLifecycleOwner){
            if(it != null){
                // Pairs each diagnosis with the history texts the adapter renders.
                adapter.update(it.map { item -> MNutritionalDiagnosisLabels(item, viewModel.mNutritionLanguage.history) })
                loadDataResult()
            }
        }

        viewModel.retrieveSaveNutritionalDiagnosis.observe(viewLifecycleOwner){
            if(it != null){ showToResult(it) }
        }

        // On success the row is removed locally instead of reloading the history.
        viewModel.retrieveDeleteNutritionalDiagnosis.observe(viewLifecycleOwner){
            if(it != null){
                showMessageBase(it)
                deleteResult()
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner){
            if(it != null){ mShowBaseError(it, binding.nsContainer) }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner){
            // A null loading value counts as hidden.
            binding.pb.isVisible = it ?: false
        }

        viewModel.mLogout.observe(viewLifecycleOwner){
            if(it != null){ mSignOff() }
        }
    }

    private fun setUpUI(){
        // Default titles, used until loadDataLanguage replaces them. These tabs exist before
        // setUpEvents adds the listener, so selecting the first tab here does not trigger it.
        binding.tlTitles.addTab(binding.tlTitles.newTab().setText("Calculadora"))
        binding.tlTitles.addTab(binding.tlTitles.newTab().setText("Historial"))

        loadCalendar("Seleccionar fecha")

        binding.tvDate.text = getDateTodayFormat("EEEE, dd MMMM yyyy")
        // Two formats of the same moment: a readable one for display and the one sent to the view
        // model.
        mDateSelected = getDateTodayFormat("yyyy-MM-dd HH:mm:ss")

        // A row tap only stores the item and asks for confirmation. Deletion waits for
        // onAcceptMessage.
        adapter = MNutritionalDiagnosisAdapter().getAdapter{
            mMNutritionalDiagnosis = it
            showDialogDelete()
        }

        binding.rvHistoric.adapter = adapter

        // Without an id the language is never requested, and the labels used by validation and the
        // dialog depend on viewModel.mNutritionLanguage.
        mFunctionalityId?.let { viewModel.getNutritionLabel(it) }
    }

    private fun setUpEvents(){
        binding.tlTitles.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position){
                    0 -> {
                        binding.groupCalculate.visibility = View.VISIBLE
                        binding.groupHistoric.visibility = View.GONE
                    }
                    1 -> {
                        binding.groupCalculate.visibility = View.GONE
                        binding.groupHistoric.visibility = View.VISIBLE
                        // Fetches the history again on each switch to this tab, so it reflects
                        // recent saves and deletes.
                        viewModel.getNutritionalDiagnosis()
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) { }
            override fun onTabReselected(tab: TabLayout.Tab?) { }
        })

        binding.tvDate.setOnClickListener {
            materialPicker.show(
                requireActivity().supportFragmentManager,
                materialPicker.toString()
            )
        }

        binding.btCalculate.setOnClickListener {
            if(validateFields()){
                // Numbers are normalized before sending. For example "70" becomes 70.0 and is sent
                // as "70.0".
                viewModel.saveNutritionalDiagnosis(
                    resultParseDouble(getWeight()).toString(),
                    resultParseDouble(getHeight()).toString(),
                    getSex(),
                    mDateSelected
                )
            }
        }
    }

    private fun loadDataLanguage(it: MNutritionLanguage){
        // When the tabs are re-added, the first one is selected again with the listener attached,
        // so the view goes back to the calculator group.
        binding.tlTitles.removeAllTabs()
        binding.tlTitles.addTab(binding.tlTitles.newTab().setText(it.calculator.title))
        binding.tlTitles.addTab(binding.tlTitles.newTab().setText(it.history.title))
        // Builds a new picker with the localized title. It replaces the one from setUpUI.
        loadCalendar(it.calculator.labels.date)
        binding.tvDescription.text = it.calculator.description
        // Labels get a trailing colon here, so the language texts carry none.
        binding.tvDateTitle.text = it.calculator.labels.date+":"
        binding.tvWeightTitle.text = it.calculator.labels.weight+":"
        binding.etWeight.hint = it.calculator.labels.placeholderWeight
        binding.tvHeightTitle.text = it.calculator.labels.size+":"
        binding.etHeight.hint = it.calculator.labels.placeholderSize
        binding.tvGenderTitle.text = it.calculator.labels.sex+":"
        binding.rbMale.text = it.calculator.labels.genderMale
        binding.rbFeminine.text = it.calculator.labels.genderFemale
        binding.btCalculate.text = it.calculator.labels.calculate
        binding.tvActualStateTitle.text = it.history.description
    }

    private fun loadCalendar(title: String){
        // Today as UTC-midnight millis, used as the initial selection and as the second bound
        // given to mCalendarDateValidator.
        val datePicker = MaterialDatePicker.todayInUtcMilliseconds()
        val utc: Calendar = mCalendarTimeZoneUTC()
        utc.setTimeInMillis(datePicker)

        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTitleText(title)
        builder.setCalendarConstraints(mCalendarDateValidator(null, utc.getTimeInMillis()))
        builder.setSelection(utc.getTimeInMillis())
        materialPicker = builder.build()

        materialPicker.addOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
            }
        })
        materialPicker.addOnNegativeButtonClickListener {
            materialPicker.dismiss()
        }
        // Both strings come from the same selection, so the stored date and the shown date stay in
        // step.
        materialPicker.addOnPositiveButtonClickListener { selection ->
            mDateSelected = selection.mFormatDateTimeZoneUTC("yyyy-MM-dd HH:mm:ss")
            binding.tvDate.text = selection.mFormatDateTimeZoneUTC("EEEE, dd MMMM, yyyy")
        }
    }

    /**
     * Checks run in order, and the first failure shows its message and stops. Weight "abc" passes
     * the empty check but parses to 0.0, so it fails the second check with the same weight
     * placeholder text.
     */
    private fun validateFields(): Boolean{
        if(getWeight().isEmpty()){
            showMessageBase(viewModel.mNutritionLanguage.calculator.labels.placeholderWeight)
            return false
        } else if(resultParseDouble(getWeight()) <= 0.0){
            showMessageBase(viewModel.mNutritionLanguage.calculator.labels.placeholderWeight)
            return false
        } else if(getHeight().isEmpty()){
            showMessageBase(viewModel.mNutritionLanguage.calculator.labels.placeholderSize)
            return false
        } else if(resultParseDouble(getHeight()) <= 0.0){
            showMessageBase(viewModel.mNutritionLanguage.calculator.labels.placeholderSize)
            return false
        } else if(getSex().isEmpty()){
            showMessageBase(viewModel.mNutritionLanguage.calculator.labels.messageRequired)
            return false
        }

        return true
    }

    private fun resultParseDouble(number: String): Double{
        return number.toIntOrNull()?.toDouble() ?: number.toDoubleOrNull() ?: 0.0
    }

    private fun getWeight(): String {
        // A whitespace-only entry trims to "", so validateFields treats it as empty.
        return if(binding.etWeight.text != null && binding.etWeight.text?.length != 0){
            binding.etWeight.text.toString().trim()
        } else {
            ""
        }
    }

    private fun getHeight(): String {
        return if(binding.etHeight.text != null && binding.etHeight.text?.length != 0){
            binding.etHeight.text.toString().trim()
        } else {
            ""
        }
    }

    private fun getSex(): String {
        // Sends the radio button's tag, not its visible text, so localized labels do not change
        // the submitted value. With nothing checked it returns "".
        val selectedId = binding.radioGroup.checkedRadioButtonId
        return when (selectedId) {
            binding.rbMale.id -> binding.rbMale.tag.toString()
            binding.rbFeminine.id -> binding.rbFeminine.tag.toString()
            else -> ""
        }
    }

    private fun loadDataResult(){
        // The first adapter entry is taken as the current state. With an empty list, tvActualState
        // keeps its previous text.
        val data = adapter.data.firstOrNull()

        if(data != null){
            val levelIMC = data.diagnosis.level

            // Levels do not map to labels in numeric order: UNDERWEIGHT uses label1 and OBESITY
            // uses label2. An unknown level shows an empty string.
            val state = when(levelIMC){
                ClassificationIMCEnum.UNDERWEIGHT.type -> data.label.label1
                ClassificationIMCEnum.NORMAL.type -> data.label.label4
                ClassificationIMCEnum.OVERWEIGHT.type -> data.label.label3
                ClassificationIMCEnum.OBESITY.type -> data.label.label2
                else -> ""
            }

            binding.tvActualState.text = state
        }
    }

    private fun deleteResult(){
        val diagnosis = mMNutritionalDiagnosis
        if(diagnosis != null){
            // Edits the view model's list directly, so the next remap and the stored history agree
            // without a refetch.
            viewModel.listResultMNutritionalDiagnosis.remove(diagnosis)
            adapter.update(viewModel.listResultMNutritionalDiagnosis.map { item -> MNutritionalDiagnosisLabels(item, viewModel.mNutritionLanguage.history) })
            // Forces a full redraw after the update. If the list becomes empty, loadDataResult
            // leaves the old state text in place.
            adapter.notifyDataSetChanged()
            loadDataResult()
        }
    }

    private fun showDialogDelete(){
        val dialog = MNutritionAlertDialog().newInstance(viewModel.mNutritionLanguage.history.popupDelete)
        dialog.show(childFragmentManager, MNutritionAlertDialog.TAG)
        // The listener is attached after show, and the dialog calls onAcceptMessage on confirm.
        dialog.setListener(this)
    }

    override fun onAcceptMessage() {
        val diagnosis = mMNutritionalDiagnosis
        // Deletes by id. The outcome arrives through retrieveDeleteNutritionalDiagnosis, which
        // then runs deleteResult.
        if(diagnosis != null){ viewModel.deleteNutritionalDiagnosis(diagnosis.id) }
    }

    private fun showMessageBase(message: String){
        mShowBaseError(message, binding.nsContainer)
    }

    private fun showToResult(entity: MNutritionalDiagnosis) {
        try {
            // Passes the saved entity and the language payload to the result screen.
            navigation.goToView(findNavController(),
                R.id.action_MNutritionalDiagnosisFragment_to_MResultDiagnosisFragment, bundleOf(
                    "data_result_diagnosis_arg" to entity,
                    "data_label_diagnosis_arg" to viewModel.mNutritionLanguage
                ))
        } catch (exception: Exception) {
            // A navigation failure, such as the controller no longer being on this destination, is
            // logged instead of crashing the screen.
            mLog.e(exception.toString())
            exception.printStackTrace()
        }
    }
}
