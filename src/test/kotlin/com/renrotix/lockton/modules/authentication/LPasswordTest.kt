/*
 * Walks through password recovery and the server-required password change, using the real login
 * screen and dialogs against the test backend. Recovery goes from the forgot-password link to the
 * document dialog. The test reads the generated code from the backend user, enters it in the code
 * dialog, and sets the new password on LRecoverPasswordActivity. The required change logs in a
 * flagged user, fills LChangePasswordActivity, and dismisses two message dialogs in order before
 * checking the stored password. The last test checks which validation message the change form
 * shows first.
 */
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

/** The forgotten password and the change required by the server, through the login screen. */
@RunWith(RobolectricTestRunner::class)
class LPasswordTest {

    @get:Rule
    val server = BackendRule()

    /**
     * Matches the title exactly, so two successive LMessageDialogs sharing one tag can be told
     * apart.
     */
    private fun message(activity: androidx.fragment.app.FragmentActivity, title: String) =
        dialog(activity, LMessageDialog.TAG) { it.findViewById<TextView>(SharedR.id.tvTitle).text == title }

    /**
     * Fills both password fields and presses update. repeat defaults to the same text, so only the
     * mismatch case passes a different one.
     */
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
        // Polls until the backend user has a code after the send tap. The test reads the code from
        // there, since no mail is read.
        val code = waitFor { server.backend.user("12345678")!!["code"]?.asString }
        dialog(login, "MSendCodeDialog").apply { type(AuthR.id.etCode, code); click(AuthR.id.tvSend) }
        val recover = open<LRecoverPasswordActivity>(next(login))
        // The document typed in the first dialog reaches the recovery screen through this extra.
        assertEquals("12345678", recover.intent.getStringExtra("dni_recover_password_arg"))
        recover.window.decorView.passwords("Nueva123$")
        message(recover, "¡Gracias!").click(SharedR.id.btOk)
        // Pressing OK on the thanks dialog finishes the recovery screen.
        assertTrue(recover.isFinishing)

        // A new login with the new password shows that the backend stored it.
        val again = openLogin()
        again.logIn("12345678", "Nueva123$")
        assertEquals("com.renrotix.lockton.modules.userplans.ui.LUserPlansActivity", next(again).component?.className)
    }

    /** Logs in as [doc], whom the server asks for a new one, saves [password] and returns the screen that follows. */
    private fun changeRequired(doc: String, old: String, password: String): Intent {
        val login = openLogin()
        login.logIn(doc, old)
        val change = open<LChangePasswordActivity>(next(login))
        // The email is typed before passwords() presses update, so the form gets past its email
        // check.
        change.window.decorView.apply { type(R.id.etEmail, "$doc@correo.example") }.passwords(password)
        message(change, "¡Gracias!").click(SharedR.id.btOk)
        // This second title ends in a newline, so the exact comparison in message() must include
        // it.
        message(change, "Cuenta segura\n").click(SharedR.id.btOk)
        assertEquals(password, server.backend.user(doc)!!["password"].asString)
        return next(change)
    }

    @Test
    fun requiredChangeSavesThePasswordThenOpensTheDashboard() {
        assertEquals("com.renrotix.lockton.modules.dashboard.LDashboardActivity",
            changeRequired("87654321", "Temporal1!", "Cambio12#").component?.className)
        // After the change, the backend's changepassword flag for this user reads 0.
        assertEquals(0, server.backend.user("87654321")!!["changepassword"].asInt)
        assertEquals(true, MDataInjector.getInstance().providePreferences().isHealthPlanSaved())
    }

    @Test
    fun requiredChangeWithTwoPlanGroupsThenThePlanChoice() {
        // No plan is saved at login for two matchId groups: the document comes from the session.
        val plans = "com.renrotix.lockton.modules.userplans.ui.LUserPlansActivity"
        assertEquals(plans, changeRequired("44556677", "Inicio22!", "Cambio34#").component?.className)
        // Logging in again with the new password reaches the plan choice directly, without the
        // change screen.
        val again = openLogin()
        again.logIn("44556677", "Cambio34#")
        assertEquals(plans, next(again).component?.className)
    }

    @Test
    fun changeFormShowsTheFirstBrokenRule() {
        // Opened with a bare class intent and no extras, only to exercise the form's validation.
        val change = open<LChangePasswordActivity>(
            Intent().setClassName(RuntimeEnvironment.getApplication(), LChangePasswordActivity::class.java.name))
        val form = change.window.decorView
        form.passwords("Cambio12#")
        assertEquals("Ingrese Email", snackbar(change))
        form.type(R.id.etEmail, "luis@correo.example")
        form.passwords("Ab1$")
        // Ab1$ has 4 characters, under the minimum of 6, so the length message replaces the email
        // one.
        assertEquals("Contraseña debe tener como mínimo 6 caracteres", snackbar(change, "Ingrese Email"))
        form.passwords("Cambio12#", "Cambio12$")
        // Cambio12# and Cambio12$ differ only in the last character, which is enough for the
        // mismatch message.
        assertEquals("Contraseñas no coinciden", snackbar(change, "Contraseña debe tener como mínimo 6 caracteres"))
    }
}
