/*
 * Takes a code typed by the user for the document number the dialog was created with, sends both
 * to the view model, and on completion reports them to the host through onValidateCode before
 * dismissing. newInstance stores the number under ARG_DNI_CODE_DIALOG and onViewCreated copies it
 * into mDNI, while the code comes from etCode through the code property. Loading, error and
 * completion LiveData from the dialog-scoped MLogInViewModel drive the progress bar, error display
 * and hand-off. The listener exists only between onAttach and onDetach, and only when the host
 * implements MRecoverPasswordInterface.
 */
package com.renrotix.v4.mmodules.authentication.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mcore.ui.extensions.mHideKeyboard
import com.renrotix.v4.mmodules.authentication.MLogInViewModel
import com.renrotix.v4.mmodules.authentication.databinding.DialogMSendCodeBinding

class MSendCodeDialog : RenrotixDialogFragment() {

    companion object {
        val TAG = "MSendCodeDialog"
        private const val ARG_DNI_CODE_DIALOG = "dni_send_code_arg"
    }

    private var _binding: DialogMSendCodeBinding? = null
    private val binding: DialogMSendCodeBinding get() = _binding!!
    private val viewModel: MLogInViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    private var onSelectedListener: MRecoverPasswordInterface? = null
    /**
     * Trimmed on each read, and whitespace-only input becomes empty, so validation rejects it.
     */
    private val code: String get() = if (!binding.etCode.text.isNullOrEmpty()) binding.etCode.text.toString().trim() else ""
    /**
     * Stays empty until onViewCreated reads the argument, and stays empty if none was passed.
     */
    private var mDNI = ""

    fun newInstance(dni: String): MSendCodeDialog {
        val frag = MSendCodeDialog()
        val args = Bundle()
        args.putString(ARG_DNI_CODE_DIALOG, dni)
        frag.arguments = args
        return frag
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogMSendCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here, before the click listeners exist, so sendCode always sees the argument value.
        mDNI = arguments?.getString(ARG_DNI_CODE_DIALOG) ?: ""

        viewModel.mIsViewLoading.observe(this) {
            it?.let {
                binding.pb.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        viewModel.mOnMessageError.observe(this) {
            it?.let { mShowBaseError(it, binding.rlContainer) }
        }

        viewModel.operationCompleted.observe(this) {
            it?.let {
                // Number first, then code; code is re-read from the field at this point.
                onSelectedListener?.onValidateCode(mDNI, code)
                dismissAllowingStateLoss()
            }
        }

        binding.tvSend.setOnClickListener {
            if (validateFields()) {
                // Argument order here is code first, then number, the reverse of onValidateCode.
                viewModel.sendCode(code, mDNI)
            }
        }

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun validateFields(): Boolean {
        binding.etCode.mHideKeyboard()
        return when {
            code.isEmpty() -> {
                mShowBaseError("Ingrese código", binding.rlContainer)
                false
            }
            else -> {
                true
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MRecoverPasswordInterface) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }
}
