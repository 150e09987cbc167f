/*
 * Shows a welcome popup for the training module with an image, title, description and a button
 * that closes it. newInstance puts the popup into the arguments, and onViewCreated reads it back
 * and fills the views. onCreateView sets the binding.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.lockton.modules.loveyourselfmore.databinding.DialogLWelcomeToTrainingBinding
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreTrainingPopup
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class LWelcomeToTrainingDialog : RenrotixDialogFragment() {

    private var _binding: DialogLWelcomeToTrainingBinding? = null
    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val binding get() = _binding!!

    companion object {
        var TAG: String = LWelcomeToTrainingDialog::class.java.simpleName
        private const val ARG_POPUP = "popup_arg"
    }

    /**
     * Builds a fresh dialog and puts the popup into its arguments bundle, which the framework
     * keeps across recreation.
     */
    fun newInstance(entity: LLoveYourselfMoreTrainingPopup): LWelcomeToTrainingDialog {
        return LWelcomeToTrainingDialog().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_POPUP, entity)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DialogLWelcomeToTrainingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33+ uses the typed lookup. Older versions cast with as?, so a missing or wrong
        // argument gives null.
        val entity: LLoveYourselfMoreTrainingPopup? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    ARG_POPUP,
                    LLoveYourselfMoreTrainingPopup::class.java
                )
            } else {
                it.getSerializable(ARG_POPUP) as? LLoveYourselfMoreTrainingPopup
            }
        }

        // With a null popup, these views keep their layout content and the button still only
        // dismisses.
        entity?.let {
            MAppImageLoader.load(binding.ivImg, binding.pbImg, it.image)
            binding.tvTitle.text = it.title
            binding.tvButton.text = it.titleButton
            binding.tvDescription.text = it.description
        }

        binding.tvButton.setOnClickListener {
            // Allowing state loss lets the dialog close even if the host's state is already saved.
            dismissAllowingStateLoss()
        }

    }

}
