/*
 * Lets a user set a new password for the value passed in the launching intent under
 * ARG_DNI_RECOVER_PASSWORD. onCreate inflates the binding, reads that extra, registers LiveData
 * observers on the login view model, and then attaches the update click handler. A click runs the
 * local checks in order and calls updatePassword only when all of them pass. The view model's
 * loading flag toggles the progress bar, its errors appear in a bar on nsContainer, and its
 * completion opens a message dialog whose accept callback closes the screen.
 */
package com.renrotix.lockton.modules.authentication

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.renrotix.lockton.modules.authentication.databinding.ActivityLRecoverPasswordBinding
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.lockton.shared.common.dialogs.LMessageDialogInterface
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.extensions.mIsStrongPassword
import com.renrotix.v4.mmodules.authentication.MLogInViewModel
import com.renrotix.v4.mmodules.authentication.data.MAuthenticationRepository

class LRecoverPasswordActivity : RenrotixActivity(), LMessageDialogInterface {
    /**
     * Built through createFactory with a new repository, and viewModels keeps it scoped to this
     * activity.
     */
    private val viewModel: MLogInViewModel by viewModels { MLogInViewModel(MAuthenticationRepository()).createFactory() }
    /**
     * Stays an empty string when the intent carries no extras or no value under the key.
     */
    private var mDni = ""
    private lateinit var binding: ActivityLRecoverPasswordBinding

    companion object {
        const val ARG_DNI_RECOVER_PASSWORD = "dni_recover_password_arg"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLRecoverPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        verifyExtras()
        setUpUI()
        setUpEvents()
    }

    private fun verifyExtras(){
        mDni = intent.extras?.getString(ARG_DNI_RECOVER_PASSWORD) ?: ""
    }

    private fun setUpUI(){
        setActionBarTitle("Cambia tu contraseña")
        hideToolbar()
        enableBackButton()

        // Any non-null emission opens the dialog; its code -1 is passed back to onAcceptMessage.
        viewModel.updatePasswordComplete.observe(this) {
            it?.let {
                val onFragmentLogInSuccess = LMessageDialog().newInstance(
                    code = -1,
                    title = "¡Gracias!",
                    message = "Su contreseña se guardo correctamente",
                    com.renrotix.lockton.shared.common.R.drawable.ic_l_check_white_circle_azure
                )
                onFragmentLogInSuccess.show(supportFragmentManager, LMessageDialog.TAG)
            }
        }

        viewModel.mIsViewLoading.observe(this){
            it?.let { isViewLoading ->
                binding.pb.visibility = if (isViewLoading) View.VISIBLE else View.GONE
            }
        }

        viewModel.mOnMessageError.observe(this){
            it?.let{ messageError ->
                mShowBaseError(messageError, binding.nsContainer)
            }
        }
    }

    private fun setUpEvents(){
        binding.btUpdate.setOnClickListener {
            // Checks stop at the first failure and show only that message, so "abc" is reported as
            // too short before the strength check runs.
            if(validateFields()){
                viewModel.updatePassword(mDni, getNewPassword())
            }
        }
    }

    private fun validateFields(): Boolean{

        if (getNewPassword().isEmpty()){
            showMessageBar("Ingrese nueva contraseña")
            return false
        }
        // The length is taken after trimming, so " abcde " counts as 5 characters and fails.
        if (getNewPassword().length < 6){
            showMessageBar("Contraseña debe tener como mínimo 6 caracteres")
            return false
        }
        if (!getNewPassword().mIsStrongPassword(6)){
            showMessageBar("Contraseña debe tener minúsculas, mayúsculas,números y caracteres especiales")
            return false
        }
        if (getRepeatNewPassword().isEmpty()){
            showMessageBar("Repetir nueva contraseña")
            return false
        }
        // Both values come trimmed, so passwords that differ only in surrounding spaces count as
        // equal.
        if (getNewPassword() != getRepeatNewPassword()){
            showMessageBar("Contraseñas no coinciden ")
            return false
        }

        return true
    }

    private fun showMessageBar(message: String){
        mShowBaseError(message, binding.nsContainer)
    }

    /**
     * Gives the trimmed text, or an empty string when the field text is null or empty.
     */
    private fun getNewPassword() = binding.etNewPassword.text?.let {
        if (it.isNotEmpty())
            it.toString().trim()
        else
            ""
    } ?: ""

    private fun getRepeatNewPassword() = binding.etRepeatNewPassword.text?.let {
        if (it.isNotEmpty())
            it.toString().trim()
        else
            ""
    } ?: ""

    /**
     * Closes the screen whatever code the dialog sends back.
     */
    override fun onAcceptMessage(code: Int) {
        finish()
    }
}
