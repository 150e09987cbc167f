/*
 * Shows a one-button message dialog whose message and optional button label travel in the fragment
 * arguments. Pressing the button notifies a listener and then dismisses the dialog. The listener
 * comes from setListener or from a host context that implements MMedicalRestDialogListener, and
 * onDetach clears it.
 */
package com.renrotix.mmodules.medicalrest.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.mmodules.medicalrest.databinding.DialogMMedicalRestBinding
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class MMedicalRestDialog : RenrotixDialogFragment() {

    companion object{
        var TAG: String = MMedicalRestDialog::class.java.simpleName

        private const val ARG_MESSAGE = "message_arg"
        private const val ARG_TEXT_BUTTON = "text_button_arg"
    }


    private var _binding : DialogMMedicalRestBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private var onSelectedListener : MMedicalRestDialogListener? = null

    /**
     * Returns a fresh dialog with both strings stored in its arguments; the instance this is
     * called on is not changed.
     */
    fun newInstance(message : String, textButton : String): MMedicalRestDialog {
        val fragment = MMedicalRestDialog()
        val args = Bundle()
        args.putString(ARG_MESSAGE, message)
        args.putString(ARG_TEXT_BUTTON, textButton)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogMMedicalRestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val message = arguments?.getString(ARG_MESSAGE) ?: ""
        val textButton = arguments?.getString(ARG_TEXT_BUTTON) ?: ""

        binding.tvMessage.text = message

        // An empty label keeps whatever button text the layout defines.
        if(textButton.isNotEmpty()){
            binding.btOk.text = textButton
        }

        binding.btOk.setOnClickListener {
            onSelectedListener?.onAcceptMessage()
            // Allowing state loss lets the dismissal go ahead even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that implements the listener replaces one set through setListener;
        // otherwise the listener set earlier stays.
        if(context is MMedicalRestDialogListener){
            this.onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.onSelectedListener = null
    }

    fun setListener(listener : MMedicalRestDialogListener){
        this.onSelectedListener = listener
    }
}
