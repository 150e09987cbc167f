/*
 * Shows one message passed in through the arguments bundle and, when OK is pressed, notifies the
 * host through MMessageUpdateInterface before dismissing itself. newInstance builds a fresh dialog
 * with the message stored under ARG_MESSAGE, and onViewCreated reads it back into tvMessage. The
 * listener is taken in onAttach only if the context implements that interface and is cleared in
 * onDetach, so with any other host the button only dismisses.
 */
package com.renrotix.v4.mmodules.authentication.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mmodules.authentication.databinding.DialogMMessageUpdateBinding

class MMessageUpdateDialog : RenrotixDialogFragment() {

    companion object {
        val TAG = "MMessageUpdateDialog"
        private const val ARG_MESSAGE = "message_arg"
    }


    private var _binding: DialogMMessageUpdateBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding: DialogMMessageUpdateBinding get() = _binding!!
    private var onSelectedListener: MMessageUpdateInterface? = null

    fun newInstance(message: String): MMessageUpdateDialog {
        val frag = MMessageUpdateDialog()
        val args = Bundle()
        args.putString(ARG_MESSAGE, message)
        frag.arguments = args
        return frag
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogMMessageUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or key gives an empty message instead of null.
        val mMessage = arguments?.getString(ARG_MESSAGE) ?: ""
        binding.tvMessage.text = mMessage

        binding.btOk.setOnClickListener {
            // Safe call, so a host without the interface is simply skipped.
            onSelectedListener?.onFinishRecoverPassword()
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MMessageUpdateInterface) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }
}
