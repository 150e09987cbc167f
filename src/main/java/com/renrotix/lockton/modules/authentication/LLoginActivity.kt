/*
 * Runs the login screen: the button validates the document, password and terms checkbox, then asks
 * Firebase Messaging for the device token and passes all three to the view model's loginInfo. When
 * the view model reports a completed operation, the screen routes from saved state: to the
 * change-password screen if the session asks for it, otherwise to plan selection or the dashboard
 * depending on whether a health plan is saved. The terms checkbox and password recovery both go
 * through dialogs that call back into this activity through the two interfaces it implements.
 */
package com.renrotix.lockton.modules.authentication

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessaging
import com.renrotix.lockton.modules.authentication.databinding.ActivityLLoginBinding
import com.renrotix.lockton.modules.authentication.dialogs.LTermsConditionsDialog
import com.renrotix.lockton.modules.authentication.dialogs.LTermsConditionsInterface
import com.renrotix.mmodules.maffiliate.data.MAffiliateExternalRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.common.MLanguageRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mmodules.authentication.MLogInCustomViewModel
import com.renrotix.v4.mmodules.authentication.data.MAuthenticationRepository
import com.renrotix.v4.mmodules.authentication.dialogs.MRecoverPasswordDialog
import com.renrotix.v4.mmodules.authentication.dialogs.MRecoverPasswordInterface
import com.renrotix.v4.mmodules.authentication.dialogs.MSendCodeDialog

class LLoginActivity : RenrotixActivity(), MRecoverPasswordInterface, LTermsConditionsInterface{

    private lateinit var binding: ActivityLLoginBinding

    /**
     * Built lazily on first access through a factory, so the same view model and its three
     * repositories survive configuration changes.
     */
    private val viewModel: MLogInCustomViewModel by viewModels {
        (
            MLogInCustomViewModel(
                MAuthenticationRepository(),
                MAffiliateExternalRepository(),
                MLanguageRepository()
            )
        ).createFactory()
    }

    /**
     * Read only after login completes, to decide where to navigate.
     */
    private var preferences = MDataInjector.providePreferences() as MLocalPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The three setup calls run after setContentView because each of them touches views from
        // the binding.
        setUpUI()
        setUpEvents()
        setObservers()
    }

    private fun setObservers(){
        viewModel.mIsViewLoading.observe(this){
            binding.pb.visibility = if(it == true) View.VISIBLE else View.GONE
        }

        // The emitted value is ignored; any emission starts the routing chain.
        viewModel.operationCompleted.observe(this){
            isChangePassword()
        }

        viewModel.onError.observe(this){
            // A null error still shows the snackbar area, with an empty message.
            mShowBaseError(it ?: "", binding.nsContainer)
        }
    }

    private fun setUpUI(){
        hideToolbar()
        val spannableStringBuilder = SpannableString("Aceptas los términos y condiciones")
        val brandColor = ForegroundColorSpan("#00aeef".mValidColor(this))
        // The sentence has 34 characters and "términos y condiciones" starts at index 12, so the
        // span colours the phrase through the end of the text.
        spannableStringBuilder.setSpan(brandColor, 12, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.cbTermsConditions.text = spannableStringBuilder
    }

    private fun setUpEvents(){
        binding.btLogIn.setOnClickListener {
            // The token request is asynchronous, so login starts only after Firebase answers, and
            // only if validation passed.
            if(validateFields()) getTokenFCM()
        }

        binding.tvForgotPassword.setOnClickListener {
            MRecoverPasswordDialog().show(supportFragmentManager, MRecoverPasswordDialog.TAG)
        }

        // Checking the box only opens the dialog; it is checked once the terms are accepted there
        binding.cbTermsConditions.setOnClickListener {
            // The listener sees the state after the toggle, so a true value means the user just
            // checked it; unchecking is left alone.
            if(binding.cbTermsConditions.isChecked){
                binding.cbTermsConditions.isChecked = false
                showDialogTermsConditions()
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one message shows at a time.
     */
    private fun validateFields(): Boolean{
        if(getDoc().isEmpty()){
            showMessageBase("Ingrese documento")
            return false
        }

        if(getPassword().isEmpty()){
            showMessageBase("Ingrese Contraseña")
            return false
        }

        if(!binding.cbTermsConditions.isChecked){
            showMessageBase("Debe aceptar Términos y Condiciones")
            return false
        }

        return true
    }

    /**
     * Text is trimmed, so "  123 " gives "123" and whitespace-only input counts as empty.
     */
    private fun getDoc() = if(binding.etDoc.text.isNullOrEmpty()) "" else binding.etDoc.text.toString().trim()
    private fun getPassword() = if(binding.etPassword.text.isNullOrEmpty()) "" else binding.etPassword.text.toString().trim()

    private fun isChangePassword(){
        if(preferences.session()?.isChangePassword() == true) {
            gotoView(LChangePasswordActivity::class.java)
        }else{
            isSelectedPlan()
        }
    }

    private fun isSelectedPlan(){
        // Only an explicit false leads to plan selection; a null result goes to the dashboard.
        if(preferences.isHealthPlanSaved() == false){
            goToUserPlans()
        }else{
            goToDashboard()
        }
    }

    private fun goToUserPlans(){
        // A navigation failure is only logged, leaving the user on this screen.
        try { navigation.goToClearActivity(this, null, "renrotix.userplans") }
        catch (exception: Exception){ mLog.e(exception) }
    }

    private fun goToDashboard(){
        try { navigation.goToClearActivity(this, null, "renrotix.dashboard") }
        catch (exception: Exception){ mLog.e(exception) }
    }

    private fun getTokenFCM(){
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if(!it.isSuccessful){
                showMessageBase("Error en device!")
                return@addOnCompleteListener
            }

            // A successful task with a null token gets the same message as a failed one.
            val device = it.result
            if(device == null){
                showMessageBase("Error en device!")
                return@addOnCompleteListener
            }

            // The fields are read again here, so edits made while the token was pending are what
            // gets sent.
            viewModel.loginInfo(getDoc(), getPassword(), device)
        }
    }

    private fun showMessageBase(message: String){
        mShowBaseError(message, binding.nsContainer)
    }

    override fun onSendRecoverPassword(dni: String) {
        // Recovery continues in a second dialog that carries the document number.
        MSendCodeDialog().newInstance(dni).show(supportFragmentManager, MSendCodeDialog.TAG)
    }

    override fun onValidateCode(dni: String, code: String) {
        // The document number is passed under the key the recover-password screen reads.
        gotoView(LRecoverPasswordActivity::class.java, bundleOf("dni_recover_password_arg" to dni))
    }

    private fun gotoView(itemClass: Class<*>, bundle: Bundle? = null){
        try { navigation.goToActivity(this, bundle, itemClass, false) }
        catch (exception: Exception){ mLog.e(exception) }
    }

    private fun showDialogTermsConditions(){
        LTermsConditionsDialog().show(supportFragmentManager, LTermsConditionsDialog.TAG)
    }

    override fun onAcceptTermsConditions() {
        // Only accepting in the terms dialog checks the box, which validateFields requires.
        binding.cbTermsConditions.isChecked = true
    }
}
