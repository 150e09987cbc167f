/*
 * Shows a dialog where the user enters the recovery code that was sent for a DNI passed in the
 * arguments. The DNI cannot be edited here. Send checks that the code is not empty and calls
 * validateCodeNew with the DNI and the code. The operationCompleted LiveData then passes both
 * values to the host and closes the dialog. Resend calls generateCodeNew for the same DNI, and its
 * result only appears as a snackbar message, so the dialog stays open. The host listener follows
 * the attach and detach rules of the attached context.
 */
package com.renrotix.v4.mmodules.authentication.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mcore.ui.extensions.mHideKeyboard
import com.renrotix.v4.mmodules.authentication.MLogInViewModel
import com.renrotix.v4.mmodules.authentication.MLogInViewModelFactory
import com.renrotix.v4.mmodules.authentication.databinding.DialogMUserSendCodeBinding

class MUserSendCodeDialog : RenrotixDialogFragment() {

    companion object {
        private const val ARG_DNI_CODE_DIALOG: String = "dni_send_code_arg"
        val TAG: String = MUserSendCodeDialog::class.java.simpleName
    }

    private var _binding: DialogMUserSendCodeBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    //region MViewModel
    private val viewModel: MLogInViewModel by viewModels { MLogInViewModelFactory() }
    //endregion

    private var onSelectedListener: MRecoverPasswordUserInterface? = null

    /**
     * Sent with every validate and resend request. If no argument was given it is empty, and
     * requests go out with "".
     */
    private var mDNI: String = ""

    fun newInstance(dni: String): MUserSendCodeDialog {
        val instance = MUserSendCodeDialog()
        val args = Bundle()
        args.putString(ARG_DNI_CODE_DIALOG, dni)
        instance.arguments = args
        return instance
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogMUserSendCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are read before any click listener can use mDNI.
        verifyExtras()
        setUpObservers()
        setUpEvents()
    }

    private fun verifyExtras() {
        mDNI = arguments?.getString(ARG_DNI_CODE_DIALOG) ?: ""
    }

    private fun setUpObservers() {
        viewModel.mIsViewLoading.observe(this) { isLoading ->
            isLoading?.let {
                binding.pb.isVisible = it
            }
        }

        viewModel.mOnMessageError.observe(this) {
            it?.let { message ->
                mShowBaseError(message, snackContainer = binding.clContainer)
            }
        }

        viewModel.operationCompleted.observe(this) {
            // Any non-null value counts as success. The code passed to the host is read from the
            // field again, so an edit made after Send changes what the host receives.
            it?.let { completed ->
                onSelectedListener?.onValidateCode(mDNI, getCode())
                dismissAllowingStateLoss()
            }
        }

        viewModel.generateCodeCompleted.observe(this) {
            // The value from generateCodeNew is shown through the error snackbar, which is the
            // only feedback for a resend.
            it?.let { data ->
                mShowBaseError(data, snackContainer = binding.clContainer)
            }
        }
    }

    private fun setUpEvents() {
        binding.tvSend.setOnClickListener {
            if (validateFields()) {
                viewModel.validateCodeNew(mDNI, getCode())
            }
        }

        binding.tvResendCode.setOnClickListener {
            // Resend skips validateFields, so it works even while the code field is empty.
            viewModel.generateCodeNew(mDNI)
        }

        // The close icon is the only way to cancel, and it reports onCanceled before dismissing.
        binding.ivClose.setOnClickListener {
            onSelectedListener?.onCanceled()
            dismissAllowingStateLoss()
        }
    }


    private fun validateFields(): Boolean {
        // The keyboard is hidden on every Send, whether or not validation passes.
        binding.etCode.mHideKeyboard()
        return when {
            getCode().isEmpty() -> {
                mShowBaseError(
                    error = "Ingrese código",
                    snackContainer = binding.clContainer
                )
                false
            }

            else -> {
                true
            }
        }
    }


    private fun getCode(): String {
        // A code such as " 4821 " becomes "4821". A code of only spaces becomes "", and
        // validateFields rejects it.
        return if(binding.etCode.text.isNullOrEmpty()) {
            ""
        } else {
            binding.etCode.text.toString().trim()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, completion and cancel callbacks are
        // dropped, but the dialog still closes.
        if(context is MRecoverPasswordUserInterface) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }


}
