/*
 * Asks for a document number, asks the view model to generate a recovery code for it, and on
 * completion hands the number to the host before dismissing. Input goes from etDni through the dni
 * property into validateFields and then viewModel.generateCode. The view model's loading, error
 * and completion LiveData drive the progress bar, the error display and the hand-off. The listener
 * is set in onAttach only when the context implements MRecoverPasswordInterface and is cleared in
 * onDetach.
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
import com.renrotix.v4.mmodules.authentication.databinding.DialogMRecoverPasswordBinding

class MRecoverPasswordDialog : RenrotixDialogFragment() {

    companion object {
        val TAG = "MRecoverPasswordDialog"
    }

    private var _binding: DialogMRecoverPasswordBinding? = null
    private val binding: DialogMRecoverPasswordBinding get() = _binding!!
    /**
     * NewInstanceFactory builds the view model with its no-argument constructor, and viewModels
     * scopes it to this dialog.
     */
    private val viewModel: MLogInViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    private var onSelectedListener: MRecoverPasswordInterface? = null
    /**
     * Read from the field on every access and trimmed: input "  123 " gives "123", and all-space
     * input gives "", which fails validation.
     */
    private val dni: String get() = if (!binding.etDni.text.isNullOrEmpty()) binding.etDni.text.toString().trim() else ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogMRecoverPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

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
                // dni is read from the field again here, so it reflects what the field holds at
                // completion.
                onSelectedListener?.onSendRecoverPassword(dni)
                dismissAllowingStateLoss()
            }
        }

        binding.tvSend.setOnClickListener {
            if (validateFields()) {
                viewModel.generateCode(dni)
            }
        }

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Only emptiness after trimming is checked, so any non-blank text passes.
     */
    private fun validateFields(): Boolean {
        binding.etDni.mHideKeyboard()
        return when {
            dni.isEmpty() -> {
                mShowBaseError("Ingresa tu DNI o CE", binding.rlContainer)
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
