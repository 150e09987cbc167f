/*
 * Shows a dialog with a message passed in its arguments and an OK button. On OK it tells the host
 * that terms were accepted, then closes itself. The host is reached through
 * LTermsConditionsInterface: onAttach keeps the context as the listener only when it implements
 * that interface, and onDetach drops it. As a result, a click only notifies a host that is
 * currently attached.
 */
package com.renrotix.lockton.modules.authentication.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.lockton.modules.authentication.databinding.DialogLTermsConditionsBinding
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class LTermsConditionsDialog : RenrotixDialogFragment() {

    private var _binding: DialogLTermsConditionsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var onSelectedListener: LTermsConditionsInterface? = null

    /**
     * Builds and returns a separate dialog carrying the message; the receiver itself is left
     * unchanged.
     */
    fun newInstance(message: String): LTermsConditionsDialog {
        val fragment = LTermsConditionsDialog()
        val args = Bundle()
        args.putString(ARG_MESSAGE, message)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogLTermsConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no message argument, the layout's own text stays.
        arguments?.getString(ARG_MESSAGE)?.let { binding.MTextView6.text = it }
        binding.btOk.setOnClickListener {
            onSelectedListener?.onAcceptTermsConditions()
            // Dismisses even after the host has saved state, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement the interface gets a dialog whose OK only closes it.
        if (context is LTermsConditionsInterface) {
            this.onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }

    companion object {
        val TAG = LTermsConditionsDialog::class.java.simpleName

        private const val ARG_MESSAGE = "message_arg"
    }
}
