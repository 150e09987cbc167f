/*
 * Shows the detail of one occupational medical exam taken from the fragment arguments and lets the
 * user open its result or send it by email. onCreate reads the exam and restores the update flag.
 * onViewCreated attaches LiveData observers, requests the detail only while the view model allows
 * it, and then wires the buttons. When the detail arrives, loadDataDetail fills labels, dates,
 * state colour and the exam list. Viewing the result needs the exam to be in the RECEIVED state or
 * the terms to be accepted; accepting them sets a flag that the back handler reports to the
 * previous screen.
 */
package com.renrotix.lockton.modules.sst.ui.emo

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstEmoDetailBinding
import com.renrotix.lockton.modules.sst.ui.adapter.LSstMedicalExamRealizedAdapter
import com.renrotix.lockton.modules.sst.ui.dialog.LSstEMOTermsDialog
import com.renrotix.lockton.modules.sst.ui.dialog.LSstEMOTermsListener
import com.renrotix.lockton.modules.sst.viewmodel.LSstEMOViewModel
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LMedicalExam
import com.renrotix.lockton.shared.common.data.sst.LMedicalExamSendResponse
import com.renrotix.lockton.shared.common.data.sst.LSstMedicalExamEnum
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.extensions.mColorFilter
import com.renrotix.v4.mcore.ui.extensions.mHideKeyboard
import com.renrotix.v4.mcore.ui.extensions.mIsValidEmail
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import java.util.Locale

class LSstEMODetailFragment : RenrotixFragment(), LSstEMOTermsListener {

    /**
     * Scoped to this fragment, so the view model survives view destruction; the factory is used
     * only when no instance exists yet in the store.
     */
    private val viewModel: LSstEMOViewModel by viewModels {
        LSstEMOViewModel(
            SstModule.provideRepository(), MLocalRepository()
        ).createFactory()
    }

    /**
     * Kept after the view is destroyed; onCreateView reuses it, so returning from the back stack
     * shows the same views. The binding getter throws if it is read before onCreateView.
     */
    private var _binding: FragmentLSstEmoDetailBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: MRecyclerViewAdapter<String>
    private var mMedicalExam: LMedicalExam? = null
    /**
     * Whitespace-only input trims to an empty string, so validateFields treats it as empty.
     */
    private val email get() = if (binding.etEmail.text.isNullOrEmpty()) "" else binding.etEmail.text.toString().trim()
    /**
     * True once the terms were accepted here; it decides whether going back posts a result.
     */
    private var isUpdateView = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
        // Restored after recreation; a fresh start defaults to false.
        isUpdateView = savedInstanceState?.getBoolean(STATE_IS_UPDATE_VIEW) ?: false
        // Always enabled and tied to this fragment's lifecycle; it replaces the default back
        // action so a result can be posted before navigating up.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    returnResultUpdate()
                }
            })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_IS_UPDATE_VIEW, isUpdateView)
    }

    private fun verifyExtras() {
        val medicalExam =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33+ the typed overload is used; on older versions the cast is done with
                // as?, so a value of another type yields null.
                arguments?.getSerializable(
                    "stt_medical_exam_arg", LMedicalExam::class.java
                )
            } else {
                @Suppress("DEPRECATION") arguments?.getSerializable(
                    "stt_medical_exam_arg"
                ) as? LMedicalExam
            }
        // When this is null, no detail is requested and the send button does nothing.
        mMedicalExam = medicalExam
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates only once per fragment instance.
        if (_binding == null) _binding = FragmentLSstEmoDetailBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        // The view model outlives the view, so the detail request runs only on the first creation;
        // the flag is then cleared to skip it on later returns. A new fragment instance still
        // builds its own adapter.
        if (viewModel.isReloadView) {
            setUpUI()
            viewModel.isReloadView = false
        } else if (!::adapter.isInitialized) {
            adapter = LSstMedicalExamRealizedAdapter().getAdapter()
            binding.rvExam.adapter = adapter
        }
        setUpEvents()
    }

    //region Observer
    private fun setUpObservers() {
        // LiveData redelivers its latest value to each new observer, so an already loaded detail
        // is drawn again after the view is recreated, without a new request.
        viewModel.retrieveMedicalExamDetail.observe(viewLifecycleOwner) {
            if(it != null) loadDataDetail()
        }
        viewModel.retrieveSendMedicalExam.observe(viewLifecycleOwner) {
            if(it != null) showDefaultDialog(it)
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            if (message != null) showMessageBase(message)
        }
        // A null loading value hides the progress bar.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.isVisible = isLoading == true
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            if (it != null) mSignOff()
        }
    }
    //endregion

    private fun setUpUI() {
        adapter = LSstMedicalExamRealizedAdapter().getAdapter()
        binding.rvExam.adapter = adapter
        // The request is keyed by the exam id from the arguments; the response is read from
        // viewModel.mMedicalExam.
        mMedicalExam?.let { viewModel.getMedicalExamDetail(it.occupationalExamId) }
    }

    private fun setUpEvents() {
        binding.btSeeResult.setOnClickListener {
            validateTerms()
        }
        binding.btSend.setOnClickListener {
            // Sends only after the email passes validation, using the trimmed field value.
            if (validateFields()) mMedicalExam?.let { viewModel.sendMedicalExam(it.occupationalExamId, email) }
        }
    }

    private fun loadDataDetail() {
        // Uses the view model's detail, not the argument, because acceptTerms may have changed its
        // state.
        val medicalExamDetail = viewModel.mMedicalExam
        if (medicalExamDetail != null) {
            binding.tvTitle.text = medicalExamDetail.label.section1.title
            binding.tvTypeExamTitle.text = medicalExamDetail.label.section1.type
            binding.tvExamsTaken.text = medicalExamDetail.label.section2.title
            binding.tvResultTitle.text =  medicalExamDetail.label.section3.title
            binding.tvReportTitle.text =  medicalExamDetail.label.section3.text
            binding.btSeeResult.text =  medicalExamDetail.label.section3.textButton
            binding.tvSendResult.text = medicalExamDetail.label.section4.title
            binding.etEmail.hint = medicalExamDetail.label.section4.placeholder
            binding.btSend.text =  medicalExamDetail.label.section4.buttonText

            binding.lySeeResult.isVisible = true
            binding.tvExam.text = medicalExamDetail.tittle
            // The raw exam date is parsed with the shared pattern and shown as weekday, day, month
            // and year.
            binding.tvDateExam.text = medicalExamDetail.examDate.mFormatDate(
                MDate.yyyyMMddHHmmss.value,
                "EEEE, dd MMMM, yyyy"
            )
            // With the UK locale and uppercasing, 15:30 shows as 03:30 PM.
            binding.tvHourExam.text = medicalExamDetail.examDate.mFormatDate(
                MDate.yyyyMMddHHmmss.value, "hh:mm a", Locale.UK
            ).uppercase(Locale.ROOT)
            binding.tvTypeExam.text = medicalExamDetail.typeDescription

            // SRC_IN tints the existing background with the state colour while keeping its shape.
            val color = medicalExamDetail.stateColor.mValidColor(requireContext())
            binding.tvState.background.mColorFilter(
                color, BlendModeCompat.SRC_IN
            )

            // Only the RECEIVED state shows the send-by-email group and uses white state text;
            // every other state hides the group and uses gray text.
            val colorText =
                if (medicalExamDetail.state == LSstMedicalExamEnum.RECEIVED.type) {
                    binding.gpSendResult.isVisible = true
                    com.renrotix.lockton.shared.common.R.color.mLColorWhiteFF
                } else {
                    binding.gpSendResult.isVisible = false
                    com.renrotix.lockton.shared.common.R.color.mLColorMediumGray
                }

            binding.tvState.text = medicalExamDetail.stateDescription
            binding.tvState.setTextColor(requireContext().mColor(colorText))
            adapter.update(medicalExamDetail.exams)
        }
    }


    /**
     * Does nothing until the detail has loaded. RECEIVED opens the report directly; any other
     * state first asks for the terms.
     */
    private fun validateTerms(){
        val medicalExamDetail = viewModel.mMedicalExam
        if (medicalExamDetail != null){
            if(medicalExamDetail.state == LSstMedicalExamEnum.RECEIVED.type){
                goToView()
            }else{
                showTermsDialog(medicalExamDetail)
            }
        }
    }

    //region Validation
    private fun validateFields(): Boolean {
        // The keyboard is hidden before any message is shown, so it does not cover the message.
        binding.etEmail.mHideKeyboard()
        return when {
            email.isEmpty() -> {
                // Messages come from the server labels and fall back to fixed texts when a label
                // is missing.
                val messageAlert = viewModel.mMedicalExam?.label?.section4?.alert ?: "Ingrese correo"
                showMessageBase(messageAlert)
                false
            }
            !email.mIsValidEmail() -> {
                val messageAlert2 = viewModel.mMedicalExam?.label?.section4?.alert2 ?: "Correo incorrecto"
                showMessageBase(messageAlert2)
                false
            }
            else -> true
        }
    }

    //endregion

    // region Bottom Sheet
    private fun showTermsDialog(entity: LMedicalExam) {
        val dialog = LSstEMOTermsDialog().newInstance(entity)
        dialog.show(childFragmentManager, LSstEMOTermsDialog.TAG)
        // The listener is attached after show; acceptTerms and signOff below are its callbacks.
        dialog.setListener(this)
    }
    //endregion

    //region Navigation
    private fun goToView() {
        try {
            // Passes the current detail under the same argument key that verifyExtras reads.
            // Navigation failures are only logged, so the user stays on this screen.
            navigation.goToView(
                findNavController(),
                R.id.action_LSstEMODetailFragment_to_LSstEMOReportFragment,
                bundleOf(Pair("stt_medical_exam_arg", viewModel.mMedicalExam))
            )
        } catch (e: Exception) {
            mLog.e("$e")
        }
    }
    //endregion

    //region Helpers
    override fun acceptTerms() {
        // Changes the state in place, so a later See result click goes straight to the report
        // instead of showing the terms again.
        val medicalExamDetail = viewModel.mMedicalExam
        if (medicalExamDetail != null){
            medicalExamDetail.state = LSstMedicalExamEnum.RECEIVED.type
        }
        // The send group appears at once, without reloading the detail.
        binding.gpSendResult.isVisible = true
        isUpdateView = true
    }

    override fun signOff() {
        mSignOff()
    }

    private fun showDefaultDialog(entity: LMedicalExamSendResponse){
        LMessageDialog().newInstance(
            -1,
            entity.title,
            entity.description,
            com.renrotix.v4.mcore.ui.R.drawable.ic_m_check_green06,
            entity.textButton
        ).show(childFragmentManager, LMessageDialog.TAG)
    }

    private fun showMessageBase(message: String){
        // The error is shown inside rlContainer.
        mShowBaseError(message, binding.rlContainer)
    }

    private fun returnResultUpdate() {
        // The bundle is empty because only the presence of the result matters to the previous
        // screen. Without accepted terms, back only navigates up.
        if (isUpdateView) setFragmentResult("update_sst_emo_detail_key_arg", bundleOf())
        findNavController().navigateUp()
    }
    //endregion

    companion object {
        /**
         * Key for the update flag in the saved instance state.
         */
        private const val STATE_IS_UPDATE_VIEW = "state_is_update_view"
    }
}
