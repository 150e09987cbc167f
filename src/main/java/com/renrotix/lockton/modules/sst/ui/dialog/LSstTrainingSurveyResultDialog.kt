/*
 * Shows the result of a training survey passed in its arguments: a question label, plus the
 * correct and incorrect values as text. The response is read from the arguments when the view is
 * created and then written into the views. The OK button reports a positive answer to the listener
 * and closes the dialog. The listener comes from the host context or from setListener.
 */
package com.renrotix.lockton.modules.sst.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.renrotix.lockton.modules.sst.databinding.DialogLSstTrainingSurveyResultBinding
import com.renrotix.lockton.shared.common.data.sst.LTrainingSurveyResponse
import com.renrotix.lockton.shared.common.dialogs.LMessageDialogInterface
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class LSstTrainingSurveyResultDialog : RenrotixDialogFragment() {

    companion object {
        var TAG = LSstTrainingSurveyResultDialog::class.java.simpleName

        private const val ARG_SURVEY_RESULT = "survey_result_arg"
    }

    //Binding
    private var _binding: DialogLSstTrainingSurveyResultBinding? = null
    private val binding: DialogLSstTrainingSurveyResultBinding get() = _binding!!

    //Data
    private var mSurveyResponse: LTrainingSurveyResponse? = null

    /**
     * Set from the host context in onAttach or through setListener, and cleared in onDetach.
     */
    private var onSelectedListener: LMessageDialogInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogLSstTrainingSurveyResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSurveyResponse = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed lookup, while older versions cast with as?, which
                // gives null on a type mismatch instead of throwing.
                it.getSerializable(ARG_SURVEY_RESULT, LTrainingSurveyResponse::class.java)
            } else {
                it.getSerializable(ARG_SURVEY_RESULT) as? LTrainingSurveyResponse
            }
        }
        setupUI()
        setupEvents()
    }

    private fun setupUI() {
        mSurveyResponse?.let {
            binding.apply {
                // The question value is appended to a fixed label, so a question value of 10 shows
                // "Preguntas: 10".
                tvMessage.text = "Preguntas: ${it.question}"
                tvCorrect.text = it.correct
                tvInCorrect.text = it.inCorrect
            }
        }
    }

    private fun setupEvents() {
        binding.btOk.setOnClickListener {
            // The listener receives BUTTON_POSITIVE before the dialog is dismissed, and with no
            // listener the dialog just closes.
            onSelectedListener?.onAcceptMessage(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
    }

    // region FACTORY METHOD
    fun newInstance(surveyResponse: LTrainingSurveyResponse): LSstTrainingSurveyResultDialog =
        LSstTrainingSurveyResultDialog().apply {
            // Stored under ARG_SURVEY_RESULT, the same key that onViewCreated reads.
            arguments = bundleOf(
                ARG_SURVEY_RESULT to surveyResponse
            )
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that implements LMessageDialogInterface becomes the listener, replacing
        // one set earlier through setListener.
        if (context is LMessageDialogInterface)
            onSelectedListener = context
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach, so the dialog keeps no reference to the host.
        onSelectedListener = null
    }

    fun setListener(listener: LMessageDialogInterface) {
        onSelectedListener = listener
    }
    // endregion
}
