/*
 * Shows a dialog where the user enters or corrects a DNI and asks for a password-recovery code.
 * The DNI comes from the fragment arguments and is placed in the text field. Send checks that the
 * field is not empty and then calls the view model's generateCodeNew. The dialog watches the view
 * model's loading, error and completion LiveData. When generation completes, it passes the trimmed
 * DNI to the host and closes. The host is a listener only if the attached context implements
 * MRecoverPasswordUserInterface, and it is dropped in onDetach.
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
import com.renrotix.v4.mmodules.authentication.databinding.DialogMUserRecoverPasswordBinding

class MUserRecoverPasswordDialog: RenrotixDialogFragment() {

    companion object {
        private const val ARG_DNI_DIALOG: String = "dni_dialog_arg"
        val TAG: String = MUserRecoverPasswordDialog::class.java.simpleName
    }

    private var _binding: DialogMUserRecoverPasswordBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    //region MViewModel
    private val viewModel: MLogInViewModel by viewModels { MLogInViewModelFactory() }
    //endregion

    private var onSelectedListener: MRecoverPasswordUserInterface? = null
    /**
     * Holds the DNI from the arguments, or an empty string if none was given; it is used only to
     * prefill the field.
     */
    private var mDNI: String = ""

    /**
     * Returns a separate new dialog whose DNI is stored in its argument Bundle, so verifyExtras
     * can read it back after the fragment is recreated.
     */
    fun newInstance(dni: String): MUserRecoverPasswordDialog {
        val instance = MUserRecoverPasswordDialog()
        val args = Bundle()
        args.putString(ARG_DNI_DIALOG, dni)
        instance.arguments = args
        return instance
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogMUserRecoverPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // verifyExtras must run before seUpUi, because seUpUi fills the field from mDNI.
        verifyExtras()
        setUpObservers()
        seUpUi()
        setUpEvents()
    }

    private fun verifyExtras() {
        mDNI = arguments?.getString(ARG_DNI_DIALOG) ?: ""
    }

    private fun seUpUi() {
        binding.etDni.setText(mDNI)
    }

    private fun setUpObservers() {
        viewModel.mIsViewLoading.observe(this) { isLoading ->
            isLoading?.let {
                // Null emissions are skipped, so the progress bar keeps its last visibility.
                binding.pb.isVisible = it
            }
        }

        viewModel.mOnMessageError.observe(this) {
            it?.let { message ->
                mShowBaseError(message, snackContainer = binding.clContainer)
            }
        }

        viewModel.generateCodeCompleted.observe(this) {
            // Any non-null value counts as success. The DNI sent to the host is read from the
            // field at this moment, so it reflects any edit made after Send.
            it?.let { data ->
                onSelectedListener?.onSendRecoverPassword(getDNI())
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setUpEvents() {
        binding.tvSend.setOnClickListener {
            // An empty DNI never reaches the view model.
            if (validateFields()) {
                viewModel.generateCodeNew(getDNI())
            }
        }

        binding.tvCancel.setOnClickListener {
            onSelectedListener?.onCanceled()
            dismissAllowingStateLoss()
        }

        // The close icon behaves exactly like Cancel.
        binding.ivClose.setOnClickListener {
            onSelectedListener?.onCanceled()
            dismissAllowingStateLoss()
        }
    }

    private fun validateFields(): Boolean {
        // The keyboard is hidden on every Send, whether or not validation passes.
        binding.etDni.mHideKeyboard()
        return when {
            getDNI().isEmpty() -> {
                mShowBaseError(
                    error = "Ingresa tu DNI o CE",
                    snackContainer = binding.clContainer
                )
                false
            }

            else -> {
                true
            }
        }
    }

    private fun getDNI(): String {
        // A value such as " 123 " becomes "123". A value of only spaces passes this check but
        // trims to "", so validateFields still rejects it.
        return if(binding.etDni.text.isNullOrEmpty()) {
            ""
        } else {
            binding.etDni.text.toString().trim()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, the listener stays null, results are
        // silently dropped, and the buttons still dismiss the dialog.
        if(context is MRecoverPasswordUserInterface) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }


}
