/*
 * Shows a confirmation dialog whose message and two button labels come from an MPopupLanguage
 * stored in the fragment arguments. newInstance serializes that value into the arguments, and
 * onViewCreated reads it back and fills the views. The accept callback goes to a
 * MNutritionDialogListener, taken from the host context in onAttach or given through setListener.
 * Accept notifies that listener and then dismisses; cancel only dismisses.
 */
package com.renrotix.mmodules.mhealth.nutrition.dialogs

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.mmodules.mhealth.nutrition.data.MPopupLanguage
import com.renrotix.mmodules.mhealth.nutrition.databinding.DialogMNutritionAlertBinding
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import java.io.Serializable

class MNutritionAlertDialog : RenrotixDialogFragment() {

    private var _binding: DialogMNutritionAlertBinding? = null
    /**
     * Non-null access to _binding, valid only after onCreateView has assigned it; earlier access
     * throws on the !!.
     */
    private val binding get() = _binding!!

    private var onSelectedListener: MNutritionDialogListener? = null


    companion object {
        private const val ARG_NUTRITION_LANGUAGE_DIALOG = "nutrition_language_dialog_arg"
        var TAG: String = MNutritionAlertDialog::class.java.simpleName
    }

    fun newInstance(popupLanguage: MPopupLanguage): MNutritionAlertDialog {
        return MNutritionAlertDialog().apply {
            arguments = Bundle().apply {
                this.putSerializable(ARG_NUTRITION_LANGUAGE_DIALOG, popupLanguage as Serializable)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogMNutritionAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { args ->
            val popupLanguageArg: MPopupLanguage? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(ARG_NUTRITION_LANGUAGE_DIALOG, MPopupLanguage::class.java)
            } else {
                @Suppress("DEPRECATION") args.getSerializable(ARG_NUTRITION_LANGUAGE_DIALOG) as? MPopupLanguage
            }

            // With no usable argument, the texts defined in the layout stay as they are.
            if (popupLanguageArg != null) {
                binding.tvMessage.text = popupLanguageArg.description
                binding.btCancel.text = popupLanguageArg.textButtonDelete
                binding.btOk.text = popupLanguageArg.textButtonAccept
            }
        }


        // region ==================== Listeners ===============================================
        binding.btCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btOk.setOnClickListener {
            onSelectedListener?.onAcceptMessage()
            dismissAllowingStateLoss()
        }
        // endregion
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // When the host implements the interface, it replaces any listener passed to setListener
        // before the dialog was attached.
        if (context is MNutritionDialogListener) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()

        // Clears the listener on detach, including one set through setListener, so the dialog
        // keeps no callback to the old host.
        onSelectedListener = null
    }


    fun setListener(listener: MNutritionDialogListener) {
        onSelectedListener = listener
    }

}
