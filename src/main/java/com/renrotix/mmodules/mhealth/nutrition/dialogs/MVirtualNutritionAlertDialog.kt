/*
 * Shows an informational dialog with an icon, title and description taken from an
 * MVirtualNutritionPopup passed as a serializable argument. newInstance writes that value into the
 * arguments, and onViewCreated reads it back and binds it to the views. A single OK button
 * dismisses the dialog, and nothing is reported back to the caller.
 */
package com.renrotix.mmodules.mhealth.nutrition.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.mmodules.mhealth.nutrition.data.MVirtualNutritionPopup
import com.renrotix.mmodules.mhealth.nutrition.databinding.DialogMVirtualNutritionAlertBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import java.io.Serializable

class MVirtualNutritionAlertDialog : RenrotixDialogFragment() {

    private var _binding: DialogMVirtualNutritionAlertBinding? = null
    private val binding get() = _binding!!

    companion object {
        private const val ARG_POPUP = "popup_arg"
        var TAG: String = MVirtualNutritionAlertDialog::class.java.simpleName
    }

    fun newInstance(entity: MVirtualNutritionPopup): MVirtualNutritionAlertDialog {
        return MVirtualNutritionAlertDialog().apply {
            arguments = Bundle().apply {
                this.putSerializable(ARG_POPUP, entity as Serializable)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogMVirtualNutritionAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or a value of the wrong type falls back to a default
        // MVirtualNutritionPopup, so the views are still bound.
        val messageArg: MVirtualNutritionPopup = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(ARG_POPUP, MVirtualNutritionPopup::class.java)
            } else {
                @Suppress("DEPRECATION") args.getSerializable(ARG_POPUP) as? MVirtualNutritionPopup
            }

        } ?: MVirtualNutritionPopup()

        // The icon reference from the popup is handed to the shared image loader for ivIcon.
        MAppImageLoader.load(binding.ivIcon, messageArg.icon)
        binding.tvTitle.text = messageArg.title
        binding.tvMessage.text = messageArg.description

        // region ==================== Listeners ===============================================
        binding.btOk.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // endregion
    }
}
