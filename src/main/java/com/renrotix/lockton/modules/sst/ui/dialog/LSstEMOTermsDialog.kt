/*
 * Shows a dialog in which the user reads and accepts the terms for the medical exam passed in its
 * arguments. When the view is created, it reads the exam, subscribes to the view model's results
 * and then requests the terms text. Checking the box enables the accept button, which sends the
 * exam's occupationalExamId. An accept result or a logout signal from the view model is passed to
 * the listener, and then the dialog closes.
 */
package com.renrotix.lockton.modules.sst.ui.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.renrotix.lockton.modules.sst.databinding.DialogLSstEmoTermsBinding
import com.renrotix.lockton.modules.sst.viewmodel.LSstEMOViewModel
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LMedicalExam
import com.renrotix.lockton.shared.common.data.sst.LMedicalExamTerms
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class LSstEMOTermsDialog : RenrotixDialogFragment() {

    companion object {
        var TAG = LSstEMOTermsDialog::class.java.simpleName
    }

    /**
     * The view model is built on first access by the factory, with a repository from SstModule and
     * a new MLocalRepository.
     */
    private val viewModel by viewModels<LSstEMOViewModel> {
        LSstEMOViewModel(SstModule.provideRepository(), MLocalRepository()).createFactory()
    }

    //Binding
    private var _binding: DialogLSstEmoTermsBinding? = null
    /**
     * This non-null accessor throws if it is read before onCreateView assigns _binding.
     */
    private val binding: DialogLSstEmoTermsBinding get() = _binding!!

    /**
     * This is null when there are no arguments or the stored value is not an LMedicalExam, and
     * then the accept button does nothing.
     */
    private var mMedicalExam: LMedicalExam? = null

    /**
     * Set from the host context in onAttach or through setListener, and cleared in onDetach.
     */
    private var onSelectedListener: LSstEMOTermsListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogLSstEmoTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and later use the typed lookup, while older versions cast with as?, so a value of
        // another type gives null instead of throwing.
        mMedicalExam = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("stt_medical_exam_arg", LMedicalExam::class.java)
            } else {
                it.getSerializable("stt_medical_exam_arg") as? LMedicalExam
            }
        }
        // Observers are registered before setupUI sends the terms request, so the loading state
        // and the result reach the views.
        setupObservers()
        setupUI()
        setupEvents()
    }

    private fun setupObservers() {
        viewModel.retrieveTerms.observe(viewLifecycleOwner) { termsEntity ->
            termsEntity?.let {
                loadDataTerms(it)
            }
        }

        viewModel.retrieveAcceptTerms.observe(viewLifecycleOwner) { msg ->
            msg?.let {
                // Any non-null value counts as acceptance, and its content is not read.
                onSelectedListener?.acceptTerms()
                dismissAllowingStateLoss()
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) { msg ->
            msg?.let {
                showMessageBase(it)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // Both null and false hide the progress bar.
            binding.pb.isVisible = it == true
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let {
                onSelectedListener?.signOff()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setupUI() {
        viewModel.getTermsMedicalExam()
    }

    private fun setupEvents() {
        binding.icClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The accept button follows the checkbox, so the terms can be sent only while it is
        // checked.
        binding.cbTerm.setOnCheckedChangeListener { _, isChecked ->
            binding.btAcceptTerm.isEnabled = isChecked
        }
        binding.btAcceptTerm.setOnClickListener {
            mMedicalExam?.let {
                viewModel.sendAcceptTerms(it.occupationalExamId)
            }
        }
    }

    private fun loadDataTerms(entity: LMedicalExamTerms) {
        binding.tvDescription.text = entity.information
    }

    private fun showMessageBase(message: String) {
        mShowBaseError(message, binding.rlContainer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs when the fragment itself is destroyed, not when only its view is torn down.
        SstModule.destroy()
    }

    // region FACTORY METHOD
    fun newInstance(exam: LMedicalExam): LSstEMOTermsDialog {
        val instance = LSstEMOTermsDialog()
        // The key must match the one read in onViewCreated.
        instance.arguments = bundleOf(
            "stt_medical_exam_arg" to exam
        )
        return instance
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host context implements the listener, it is used and replaces any listener given
        // earlier through setListener.
        if (context is LSstEMOTermsListener)
            onSelectedListener = context
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }

    fun setListener(listener: LSstEMOTermsListener) {
        onSelectedListener = listener
    }
    // endregion
}
