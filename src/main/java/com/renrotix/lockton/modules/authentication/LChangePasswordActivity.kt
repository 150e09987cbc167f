/*
 * Lets the user enter an email and a new password twice, checks them on the device, and sends
 * valid input to the view model to update the password. The view model's LiveData drive a progress
 * bar, an error bar and a success dialog. Accepting the success dialog (code 1) opens a reminder
 * dialog (code 2). Accepting any other code sends the user to plan selection or the dashboard,
 * depending on whether a health plan is saved. Field values are read through getters on each
 * access, so they always reflect the current text.
 */
package com.renrotix.lockton.modules.authentication

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.renrotix.lockton.modules.authentication.databinding.ActivityLChangePasswordBinding
import com.renrotix.lockton.shared.common.R
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.lockton.shared.common.dialogs.LMessageDialogInterface
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.extensions.mIsStrongPassword
import com.renrotix.v4.mcore.ui.extensions.mIsValidEmail
import com.renrotix.v4.mmodules.authentication.MChangePasswordViewModel
import com.renrotix.v4.mmodules.authentication.data.MChangePasswordRepository

class LChangePasswordActivity: RenrotixActivity(), LMessageDialogInterface {

    private lateinit var binding: ActivityLChangePasswordBinding

    /**
     * The factory lambda runs only on first access, building the view model around a new
     * repository. viewModels keeps that instance across configuration changes.
     */
    private val viewModel: MChangePasswordViewModel by viewModels {
        MChangePasswordViewModel(
            MChangePasswordRepository()
        ).createFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setUpUI and setUpEvents run, because both touch its
        // views and an unassigned lateinit would throw.
        binding = ActivityLChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpUI()
        setUpEvents()
    }

    private fun setUpUI(){
        setActionBarTitle("Cambia tu contraseña")
        enableBackButton()
        hideToolbar()

        // Null emissions are ignored, and any non-null value opens the code 1 success dialog.
        viewModel.operationCompleted.observe(this){
            it?.let {
                showDialogDefault (1, "¡Gracias!","Su contreseña se guardo correctamente", R.drawable.ic_l_check_white_circle_azure)
            }
        }

        viewModel.mIsViewLoading.observe(this){
            it?.let {
                binding.pb.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        viewModel.mOnMessageError.observe(this){
            it?.let {
                mShowBaseError(it, binding.nsContainer)
            }
        }
    }

    private fun setUpEvents(){
        binding.btUpdate.setOnClickListener {
            // The update is sent only after every local check passes, so the view model never sees
            // an empty or mismatched password.
            if (validateFields()){
                viewModel.updatePassword(newPassword, email)
            }
        }
    }
    private fun validateFields(): Boolean {
        if (email.isEmpty()){
            showMessageBar("Ingrese Email")
            return false
        }
        if (!email.mIsValidEmail()){
            showMessageBar("Email incorrecto")
            return false
        }
        if (newPassword.isEmpty()){
            showMessageBar("Ingrese nueva contraseña")
            return false
        }

        if (newPassword.length<6){
            showMessageBar("Contraseña debe tener como mínimo 6 caracteres")
            return false
        }

        if (!newPassword.mIsStrongPassword(6)){
            showMessageBar("Contraseña debe tener minúsculas, mayúsculas," +
                    "números y caracteres especiales")
            return false
        }

        if (repeatNewPassword.isEmpty()){
            showMessageBar("Repetir nueva contraseña")
            return false
        }

        // Both values are trimmed by their getters, so "Abc#12 " and "Abc#12" count as matching.
        if (newPassword!=repeatNewPassword){
            showMessageBar("Contraseñas no coinciden")
            return false
        }
        return true
    }

    private fun showMessageBar(message: String){
        mShowBaseError(message,binding.nsContainer)
    }

    private val newPassword: String
        get() {
            // Null or empty text yields "". Whitespace-only text trims to "", so the isEmpty
            // checks in validateFields also catch it.
            return if (!binding.etNewPassword.text.isNullOrEmpty())
                binding.etNewPassword.text.toString().trim()
            else
                ""
        }

    private val repeatNewPassword: String
        get() {
            return if (!binding.etRepeatNewPassword.text.isNullOrEmpty())
                binding.etRepeatNewPassword.text.toString().trim()
            else
                ""
        }

    private val email: String
        get() {
            return if (!binding.etEmail.text.isNullOrEmpty())
                binding.etEmail.text.toString().trim()
            else
                ""
        }

    /**
     * Runs after the last dialog is accepted and picks the next screen from the saved plan state.
     */
    private fun isSelectedPlan(){
        if (!viewModel.isHealthPlanSaved()){
            goToUserPlans()
        }else{
            goToDashboard()
        }
    }

    private fun goToUserPlans(){
        try{
            // Navigation errors are caught and logged, so a failed route leaves the user on this
            // screen instead of crashing.
            navigation.goToClearActivity(this, null, "renrotix.userplans")
        }catch (e: Exception){
            mLog.e(e)
        }
    }

    private fun goToDashboard(){
        try{
            navigation.goToClearActivity(this, null, "renrotix.dashboard")
        }catch (e: Exception){
            mLog.e(e)
        }
    }

    private fun showDialogDefault(code:Int, title: String, message: String, icon: Int) {
        LMessageDialog()
            .newInstance(
                code = code,
                title = title,
                message = message,
                icon = icon
            ).also { it.show(supportFragmentManager, LMessageDialog.TAG) }
    }

    override fun onAcceptMessage(code: Int) {
        // 1: password saved dialog, followed by the security reminder (2)
        if (code == 1) {
            showDialogDefault(
                2,
                "Cuenta segura\n",
                "Cada 60 días se te pedirá cambiar tu contraseña",
                R.drawable.ic_l_sure_azure
            )
        } else {
            // Reached for code 2 or any other code, so finishing the reminder dialog always leads
            // to navigation.
            isSelectedPlan()
        }
    }
}
