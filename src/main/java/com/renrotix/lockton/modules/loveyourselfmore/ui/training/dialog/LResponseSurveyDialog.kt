/*
 * Shows the result of a training survey with an image, texts and points, and lets the user choose
 * whether to retry. newInstance passes the result as a Serializable argument. onViewCreated fills
 * the views and sets solveAgain from the result case. Both buttons report a Boolean to an
 * LResponseSurveyListener and then dismiss the dialog. The listener comes from setListener or from
 * a host context that implements it, and onDetach clears it.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.lockton.modules.loveyourselfmore.databinding.DialogLResponseSurveyBinding
import com.renrotix.lockton.shared.common.data.enums.LSurveyResponseTrainingEnum
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LResponseSurveyTraining
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class LResponseSurveyDialog : RenrotixDialogFragment() {

    private var onSelectedListener: LResponseSurveyListener? = null
    private var _binding: DialogLResponseSurveyBinding? = null
    private val binding get() = _binding!!
    /**
     * Set only in onViewCreated from the result case, and it stays false when the case matches no
     * branch.
     */
    private var solveAgain: Boolean = false

    companion object {

        var TAG: String = LResponseSurveyDialog::class.java.simpleName
        private const val ARG_RESPONSE_SURVEY = "response_survey_arg"

    }

    fun newInstance(entity: LResponseSurveyTraining): LResponseSurveyDialog {
        return LResponseSurveyDialog().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_RESPONSE_SURVEY, entity)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DialogLResponseSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33+ uses the typed lookup. Older versions cast with as?, which gives null for a
        // missing or mismatched argument.
        val entity: LResponseSurveyTraining? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    ARG_RESPONSE_SURVEY,
                    LResponseSurveyTraining::class.java
                )
            } else {
                it.getSerializable(ARG_RESPONSE_SURVEY) as? LResponseSurveyTraining
            }
        }

        entity?.let {
            MAppImageLoader.load(binding.ivImg, binding.pbImg, it.image)
            binding.tvTitle.text = it.title
            binding.tvDescription.text = it.description
            // For example, 10 points shows as "10 puntos".
            binding.tvPoint.text = "${it.points} puntos"
            binding.tvContent.text = it.description2

            // An empty second description hides its view so it takes no space.
            if (it.description2.isEmpty()) {
                binding.tvContent.visibility = View.GONE
            } else {
                binding.tvContent.visibility = View.VISIBLE
            }

            // The two ONE_ATTEMPT cases show Cancel and a retry label and set solveAgain to true.
            // Plain APPROVED and DISAPPROVED hide Cancel, show an accept label and set it to
            // false. Any other case keeps the layout defaults.
            when(it.case){
                LSurveyResponseTrainingEnum.DISAPPROVED_ONE_ATTEMPT.case -> {
                    binding.btCancel.visibility = View.VISIBLE
                    binding.btOk.text = "Volver a intentar"
                    solveAgain = true
                }
                LSurveyResponseTrainingEnum.APPROVED_ONE_ATTEMPT.case -> {
                    binding.btCancel.visibility = View.VISIBLE
                    binding.btOk.text = "Volver a intentar"
                    solveAgain = true
                }
                LSurveyResponseTrainingEnum.DISAPPROVED.case -> {
                    binding.btCancel.visibility = View.GONE
                    binding.btOk.text = "Aceptar"
                    solveAgain = false
                }
                LSurveyResponseTrainingEnum.APPROVED.case -> {
                    binding.btCancel.visibility = View.GONE
                    binding.btOk.text = "Aceptar"
                    solveAgain = false
                }
            }
        }


        binding.btOk.setOnClickListener {
            // Reports the flag chosen in onViewCreated and then closes. With no listener, the
            // dialog still closes.
            onSelectedListener?.solveAgain(solveAgain)
            dismissAllowingStateLoss()
        }

        binding.btCancel.setOnClickListener {
            // Cancel always declines a retry.
            onSelectedListener?.solveAgain(false)
            dismissAllowingStateLoss()
        }

    }

    fun setListener(listener: LResponseSurveyListener) {
        this.onSelectedListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that implements the listener replaces one given through setListener.
        // Otherwise the set listener stays.
        if (context is LResponseSurveyListener) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach no callbacks fire, and a listener from setListener must be set again before
        // a later attach.
        this.onSelectedListener = null
    }



}
