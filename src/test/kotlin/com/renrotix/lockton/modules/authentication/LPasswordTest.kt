package com.renrotix.lockton.modules.authentication

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.renrotix.lockton.shared.common.R as SharedR
import com.renrotix.v4.mmodules.authentication.R as AuthR

/** J06 (forgotten password) and J07 (change required by the server), through the login screen. */
@RunWith(RobolectricTestRunner::class)
class LPasswordTest {

    @get:Rule
    val server = BackendRule()

    private fun message(activity: androidx.fragment.app.FragmentActivity, title: String) =
        dialog(activity, LMessageDialog.TAG) { it.findViewById<TextView>(SharedR.id.tvTitle).text == title }

    private fun View.passwords(password: String, repeat: String = password) {
        type(R.id.etNewPassword, password)
        type(R.id.etRepeatNewPassword, repeat)
        click(R.id.btUpdate)
    }

    @Test
    fun forgottenPasswordIsResetWithTheMailedCode() {
        val login = openLogin()
        login.findViewById<View>(R.id.tvForgotPassword).performClick()
        dialog(login, "MRecoverPasswordDialog").apply { type(AuthR.id.etDni, "12345678"); click(AuthR.id.tvSend) }
        val code = waitFor { server.backend.user("12345678")!!["code"]?.asString }
        dialog(login, "MSendCodeDialog").apply { type(AuthR.id.etCode, code); click(AuthR.id.tvSend) }
        val recover = open<LRecoverPasswordActivity>(next(login))
        assertEquals("12345678", recover.intent.getStringExtra("dni_recover_password_arg"))
        recover.window.decorView.passwords("Nueva123$")
        message(recover, "¡Gracias!").click(SharedR.id.btOk)
        assertTrue(recover.isFinishing)

        val again = openLogin()
        again.logIn("12345678", "Nueva123$")
        assertEquals("com.renrotix.lockton.modules.userplans.ui.LUserPlansActivity", next(again).component?.className)
    }

    @Test
    fun requiredChangeSavesThePasswordThenOpensTheDashboard() {
        val login = openLogin()
        login.logIn("87654321", "Temporal1!")
        val change = open<LChangePasswordActivity>(next(login))
        change.window.decorView.apply { type(R.id.etEmail, "luis@correo.example") }.passwords("Cambio12#")
        message(change, "¡Gracias!").click(SharedR.id.btOk)
        message(change, "Cuenta segura\n").click(SharedR.id.btOk)
        assertEquals("com.renrotix.lockton.modules.dashboard.LDashboardActivity", next(change).component?.className)
        val user = server.backend.user("87654321")!!
        assertEquals("Cambio12#", user["password"].asString)
        assertEquals(0, user["changepassword"].asInt)
        assertEquals(true, MDataInjector.getInstance().providePreferences().isHealthPlanSaved())
    }

    @Test
    fun changeFormShowsTheFirstBrokenRule() {
        val change = open<LChangePasswordActivity>(
            Intent().setClassName(RuntimeEnvironment.getApplication(), LChangePasswordActivity::class.java.name))
        val form = change.window.decorView
        form.passwords("Cambio12#")
        assertEquals("Ingrese Email", snackbar(change))
        form.type(R.id.etEmail, "luis@correo.example")
        form.passwords("Ab1$")
        assertEquals("Contraseña debe tener como mínimo 6 caracteres", snackbar(change, "Ingrese Email"))
        form.passwords("Cambio12#", "Cambio12$")
        assertEquals("Contraseñas no coinciden", snackbar(change, "Contraseña debe tener como mínimo 6 caracteres"))
    }
}
