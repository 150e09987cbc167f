/*
 * Shows a one-button message dialog whose message and button label come from the argument bundle
 * that newInstance builds. Tapping the button notifies an MRefundDialogListener and then dismisses
 * the dialog. The listener comes from the host context in onAttach when that context implements
 * the interface, or from setListener. It is cleared on detach.
 */
package com.renrotix.mmodules.mhealth.refund.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.mmodules.mhealth.refund.databinding.DialogMRefundBinding
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

internal class MRefundDialog: RenrotixDialogFragment() {

    private var _binding: DialogMRefundBinding? = null
    /**
     * Reading this before onCreateView has inflated the layout throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private var onSelectedListener: MRefundDialogListener? = null


    companion object {
        private const val ARG_MESSAGE = "message_arg"
        private const val ARG_TEXT_BUTTON = "text_button_arg"
        var TAG = "MRefundDialog"

    }


    fun newInstance(message: String, textButton: String): MRefundDialog {
        return MRefundDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_MESSAGE, message)
                putString(ARG_TEXT_BUTTON, textButton)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogMRefundBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val message = arguments?.getString(ARG_MESSAGE) ?: ""
        binding.tvMessage.text = message

        val textButton = arguments?.getString(ARG_TEXT_BUTTON) ?: ""
        // An empty label leaves the button text from the layout in place.
        if(textButton.isNotEmpty())
            binding.btOk.text = textButton

        binding.btOk.setOnClickListener {
            onSelectedListener?.onAcceptMessage()
            // This dismisses without throwing even if the host has already saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MRefundDialogListener) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // This also drops a listener that was given through setListener.
        onSelectedListener = null
    }

    fun setListener(listener: MRefundDialogListener){
        onSelectedListener = listener
    }

}
