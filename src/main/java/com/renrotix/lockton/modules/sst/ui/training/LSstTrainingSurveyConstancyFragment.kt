/*
 * Collects a drawn signature and submits a training participation constancy for the survey passed
 * in the fragment arguments. The survey is read in onCreate. The view binding is inflated once and
 * then reused, and the affiliate and company texts are filled once per binding. The signature
 * dialog returns a bitmap through onSignature, and the send button passes that bitmap with the
 * survey's evaluationId to the view model. A non-null save result opens a success dialog, and
 * accepting it posts a fragment result and pops back to the survey screen.
 */
package com.renrotix.lockton.modules.sst.ui.training

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstTrainingSurveyConstancyBinding
import com.renrotix.lockton.modules.sst.viewmodel.LSstTrainingViewModel
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LTrainingSurveyDetail
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.lockton.shared.common.dialogs.LMessageDialogInterface
import com.renrotix.lockton.shared.common.dialogs.LSignatureDialog
import com.renrotix.lockton.shared.common.dialogs.LSignatureDialogListener
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class LSstTrainingSurveyConstancyFragment :
    RenrotixFragment(),
    LSignatureDialogListener,
    LMessageDialogInterface {

    /**
     * viewModels scopes this view model to the fragment, so the factory lambda runs only when no
     * instance exists yet.
     */
    private val viewModel: LSstTrainingViewModel by viewModels {
        LSstTrainingViewModel(
            SstModule.provideRepository(),
            MLocalRepository()
        ).createFactory()
    }
    private var _binding: FragmentLSstTrainingSurveyConstancyBinding? = null
    /**
     * Throws if read while _binding is null; nothing here resets _binding, so a recreated view
     * gets the same binding back.
     */
    private val binding get() = _binding!!

    private var mTrainingSurvey: LTrainingSurveyDetail? = null
    /**
     * The only thing validateFields checks before sending; it is set solely by onSignature.
     */
    private var mBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()

        // Back navigation is blocked until the constancy is completed
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Back presses never leave this screen: the callback stays enabled for the
                // fragment's lifetime and only shows a message.
                override fun handleOnBackPressed() {
                    returnResultUpdate()
                }
            }
        )
    }

    private fun verifyExtras() {
        mTrainingSurvey = arguments?.let {
            // On API 33 and above the typed overload is used; below it, as? turns a wrong type
            // into null instead of throwing, and missing arguments also leave mTrainingSurvey
            // null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("stt_training_survey_arg", LTrainingSurveyDetail::class.java)
            } else {
                it.getSerializable("stt_training_survey_arg") as? LTrainingSurveyDetail
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the first call inflates and raises isReloadView so that onViewCreated fills the
        // texts; later calls return the existing root.
        if (_binding == null) {
            _binding = FragmentLSstTrainingSurveyConstancyBinding.inflate(inflater, container, false)
            viewModel.isReloadView = true
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()

        // The flag is raised whenever a new binding is inflated, so the affiliate and company texts
        // are set once per binding and the reused binding keeps them afterwards.
        if (viewModel.isReloadView) {
            viewModel.isReloadView = false
            setupUI()
        }
        setupEvents()
    }

    private fun setupObservers() {
        // Each non-null save result opens the success dialog; null values are ignored.
        viewModel.retrieveSaveConstancy.observe(viewLifecycleOwner) { result ->
            result?.let {
                showDialog(it)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            message?.let {
                showMessageBase(it)
            }
        }

        // A null loading value is treated as not loading and hides the progress bar.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            if (it != null) {
                mSignOff()
            }
        }
    }

    private fun setupUI() {
        viewModel.getAffiliateSession().let {
            with(binding) {
                // For name Ana, lastName Ruiz and motherLastName Paz, the label reads "Ana Ruiz
                // Paz".
                tvName.text = "${it.name} ${it.lastName} ${it.motherLastName}"
                tvDni.text = it.docNum
            }
        }
        viewModel.getDataPlan().let {
            binding.tvCompany.text = it.company
        }
    }

    private fun setupEvents() {
        binding.ivSignature.setOnClickListener { showDialogFirm() }
        binding.btSend.setOnClickListener {
            if (validateFields()) {
                // With no survey or a null evaluationId the click does nothing, and no message is
                // shown.
                val surveyId = mTrainingSurvey?.evaluationId ?: return@setOnClickListener
                // mBitmap is non-null here because validateFields passed.
                mBitmap?.let { viewModel.saveTrainingConstancy(surveyId, it) }
            }
        }
    }

    private fun validateFields(): Boolean {
        if (mBitmap == null) {
            showMessageBase("Ingresa firma digitalizada")
            return false
        }
        return true
    }

    private fun showDialogFirm() {
        LSignatureDialog().apply {
            setCallBack(this@LSstTrainingSurveyConstancyFragment)
        }.show(childFragmentManager, LSignatureDialog.TAG)
    }

    /**
     * Stores the signature, replaces the placeholder text with the image and enables sending.
     */
    override fun onSignature(bitmap: Bitmap) {
        binding.run {
            tvSignature.visibility = View.GONE
            mBitmap = bitmap
            ivSignature.setImageBitmap(bitmap)
            binding.btSend.isEnabled = true
        }
    }

    private fun showDialog(message: String) {
        val dialog = LMessageDialog().newInstance(
            -1,
            "REGISTRO EXITOSO",
            message,
            com.renrotix.lockton.shared.common.R.drawable.ic_l_check_green00
        )
        dialog.show(childFragmentManager, LMessageDialog.TAG)
        // The listener is attached after show, so onAcceptMessage receives the accept action.
        dialog.setListener(this)
    }

    /**
     * The code is ignored. An empty bundle under this key signals completion, and inclusive false
     * keeps the survey fragment on the stack.
     */
    override fun onAcceptMessage(code: Int) {
        setFragmentResult("update_sst_training_complete_key_arg", bundleOf())
        findNavController().popBackStack(R.id.LSstTrainingSurveyFragment, false)
    }

    private fun showMessageBase(message: String) = mShowBaseError(message, binding.rlContainer)

    /**
     * Called only by the back-press callback.
     */
    private fun returnResultUpdate() {
        mShowBaseError("Completa la constancia de participación")
    }
}
