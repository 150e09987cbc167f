/*
 * Lets a user set a new password after recovery: it reads the DNI and code passed as intent
 * extras, checks the two password fields locally, and only then asks the view model to update the
 * password. The view model answers through three observed values: a completion message shown in an
 * update dialog, a loading flag that toggles the progress bar, and error text shown in the
 * container. Extras are read in onCreate before the click listener exists, so every request uses
 * them. The activity closes only when the interface callback onFinishRecoverPassword runs.
 */
package com.renrotix.v4.mmodules.authentication

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mmodules.authentication.databinding.ActivityMUserRecoverPasswordBinding
import com.renrotix.v4.mmodules.authentication.dialogs.MMessageUpdateDialog
import com.renrotix.v4.mmodules.authentication.dialogs.MMessageUpdateInterface

class MUserRecoverPasswordActivity : RenrotixActivity(), MMessageUpdateInterface {

    private lateinit var binding: ActivityMUserRecoverPasswordBinding
    private val viewModel: MLogInViewModel by viewModels()

    /**
     * Stays empty when the extra is missing, and the update request is then still sent with the
     * empty value.
     */
    private var mDni: String = ""
    private var mCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMUserRecoverPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        verifyExtras()
        setUpUI()
        setUpEvents()
    }

    private fun verifyExtras() {
        // A missing extras bundle or a missing key both give an empty string, not null.
        mDni = intent.extras?.getString(ARG_DNI_RECOVER_PASSWORD) ?: ""
        mCode = intent.extras?.getString(ARG_CODE_RECOVER_PASSWORD) ?: ""
    }

    private fun setUpUI() {
        setActionBarTitle("Cambia tu contraseña")
        enableBackButton()
        // Null messages are ignored, and each non-null message opens a new dialog instance.
        viewModel.updatePasswordComplete.observe(this) { message ->
            message?.let {
                MMessageUpdateDialog().newInstance(message).show(
                    supportFragmentManager, MMessageUpdateDialog.TAG
                )
            }
        }
        viewModel.mIsViewLoading.observe(this) {
            it?.let { show ->
                binding.pb.isVisible = show
            }
        }
        viewModel.mOnMessageError.observe(this) {
            it?.let { message ->
                mShowBaseError(message, binding.nsContainer)
            }
        }
    }

    private fun setUpEvents() {
        binding.btUpdate.setOnClickListener {
            // The network call runs only when every local check passes.
            if (validateFields()) {
                viewModel.updatePasswordNew(mDni, getNewPassword(), mCode)
            }
        }
    }

    /**
     * Checks run in order and the first failure shows its message and returns false. For example,
     * "abc" fails the length check (3 < 8), so the repeat field is not checked yet.
     */
    private fun validateFields(): Boolean {
        return when {
            getNewPassword().isEmpty() -> {
                showMessageBar("Ingrese nueva contraseña")
                false
            }
            getNewPassword().length < 8 -> {
                showMessageBar("Contraseña debe tener como mínimo 8 caracteres")
                false
            }
            getRepeatNewPassword().isEmpty() -> {
                showMessageBar("Repetir nueva contraseña")
                false
            }
            getNewPassword() != getRepeatNewPassword() -> {
                showMessageBar("Contraseñas no coinciden ")
                false
            }
            else -> true
        }
    }

    private fun showMessageBar(message: String) {
        mShowBaseError(
            message,
            binding.nsContainer
        )
    }

    private fun getNewPassword(): String {
        // Trimmed, so surrounding spaces neither count towards the 8 characters nor get sent.
        return binding.etNewPassword.text?.toString()?.trim() ?: ""
    }

    private fun getRepeatNewPassword(): String {
        return binding.etRepeatNewPassword.text?.toString()?.trim() ?: ""
    }

    override fun onFinishRecoverPassword() {
        finish()
    }

    companion object {
        const val ARG_DNI_RECOVER_PASSWORD: String = "dni_recover_password_arg"
        const val ARG_CODE_RECOVER_PASSWORD: String = "code_recover_password_arg"
    }
}
