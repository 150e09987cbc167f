/*
 * Screen for changing a password: it checks the email and both new-password fields locally, then
 * asks MChangePasswordViewModel to update the password. The view model's LiveData drives the
 * progress bar and the error messages. When the operation completes, its message is shown and the
 * user is sent to the user plans screen or the dashboard, depending on whether a health plan is
 * saved.
 */
package com.renrotix.v4.mmodules.authentication

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.extensions.mIsValidEmail
import com.renrotix.v4.mmodules.authentication.databinding.ActivityMChangePasswordBinding

class MChangePasswordActivity : RenrotixActivity() {

  private lateinit var binding: ActivityMChangePasswordBinding

  private val viewModel: MChangePasswordViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // binding must be set before setUpUI and setUpEvents, which both read its views.
    binding = ActivityMChangePasswordBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setUpUI()
    setUpEvents()
  }

  private fun setUpUI() {
    setActionBarTitle("Cambia tu contraseña")
    enableBackButton()
    hideToolbar()

    // On completion the message is shown first, then isSelectedPlan picks the next screen.
    viewModel.operationCompleted.observe(this) { it ->
      it?.let {
        mShowBaseError(it, binding.nsContainer)
        isSelectedPlan()
      }
    }

    viewModel.mIsViewLoading.observe(this) { it ->
      it?.let { isLoading ->
        binding.pb.visibility = if(isLoading) View.VISIBLE else View.GONE
      }
    }

    viewModel.mOnMessageError.observe(this) { it->
      it?.let { error ->
        mShowBaseError(error, binding.nsContainer)
      }
    }

  }

  private fun setUpEvents() {
    binding.btUpdate.setOnClickListener {
      if(validateFields()){
        viewModel.updatePassword(getNewPassword(), getEmail())
      }
    }
  }

  private fun validateFields(): Boolean {
    // Checks run in a fixed order and stop at the first failure, so only one message shows at a
    // time; an empty email is reported even when the passwords also differ.
    when {
      getEmail().isEmpty() -> {
        showMessageBar("Ingrese Email")
        return false
      }
      !getEmail().mIsValidEmail() -> {
        showMessageBar("Email incorrecto")
        return false
      }
      getNewPassword().isEmpty() -> {
        showMessageBar("Ingrese nueva contraseña")
        return false
      }
      // Length is measured after trimming, so " abc1234 " counts as 7 characters and is rejected.
      getNewPassword().length < 8 -> {
        showMessageBar("Contraseña debe tener como mínimo 8 caracteres")
        return false
      }
      getRepeatNewPassword().isEmpty() -> {
        showMessageBar("Repetir nueva contraseña")
        return false
      }
      getNewPassword() != getRepeatNewPassword() -> {
        showMessageBar("Contraseñas no coinciden ")
        return false
      }
      else -> {
        return true
      }
    }
  }

  private fun showMessageBar(message: String) {
    mShowBaseError(message, binding.nsContainer)
  }

  private fun getNewPassword(): String {
    return binding.etNewPassword.text?.let {
      // Input of only spaces also ends up empty because of trim, so the isEmpty checks in
      // validateFields catch it.
      if(it.isEmpty()) "" else it.toString().trim()
    } ?: ""
  }

  private fun getRepeatNewPassword(): String {
    return binding.etRepeatNewPassword.text?.let {
      if(it.isEmpty()) "" else it.toString().trim()
    } ?: ""
  }

  private fun getEmail(): String {
    return binding.etEmail.text?.let {
      if(it.isEmpty()) "" else it.toString().trim()
    } ?: ""
  }

  private fun isSelectedPlan(){
    if(!viewModel.isHealthPlanSaved()){
      goToUserPlans()
    }else{
      goToDashboard()
    }
  }

  private fun goToUserPlans(){
    try{
      // A navigation failure is only logged, and the user stays on this screen.
      navigation.goToClearActivity(this, null, "renrotix.userplans")
    }catch (ex: Exception){
      mLog.e(ex)
    }
  }

  private fun goToDashboard(){
    try{
      navigation.goToClearActivity(this, null, "renrotix.dashboard")
    }catch (ex: Exception){
      mLog.e(ex)
    }
  }

}
