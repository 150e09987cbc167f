/*
 * Exercises the login screen against the test backend. Each test opens LLoginActivity, fills the
 * form through logIn, and then checks three things: the screen started next, what the preferences
 * hold, and which snackbar text appears. Some tests first edit the backend's user data or wrap its
 * login handler. These edits must come before logIn, because logIn is what sends the request.
 */
package com.renrotix.lockton.modules.authentication

import com.google.gson.JsonArray
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.wlapp.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in from the login screen against the backend stand-in, and the rules the login rests on. */
@RunWith(RobolectricTestRunner::class)
class LLoginActivityTest {

    @get:Rule
    val server = BackendRule()

    /**
     * A getter, so each read asks the injector again instead of keeping one instance from
     * construction time.
     */
    private val preferences get() = MDataInjector.getInstance().providePreferences()

    @Test
    fun loginWithSeveralPlansSavesTheSessionAndOpensPlanChoice() {
        val login = openLogin()
        login.logIn("12345678", "Clave123!")
        assertEquals("com.renrotix.lockton.modules.userplans.ui.LUserPlansActivity", next(login).component?.className)
        assertEquals("Ana", preferences.session()?.name)
        assertEquals(3, preferences.session()?.plans?.size)
        assertFalse(preferences.isHealthPlanSaved())
        // the device's push token reached the server, and the partner's avatar info was saved
        assertEquals(true, server.backend.user("12345678")!!["iddevice"].asString.startsWith("device-"))
        assertEquals("", preferences.userInfo()?.image)
    }

    @Test
    fun plansSharingOneMatchIdSaveTheSpanishPlanAndOpenTheDashboard() {
        // Removing the third plan leaves only the two that share one matchId. The login then saves
        // plan 101 itself and skips the plan choice.
        server.backend.user("12345678")!!.getAsJsonArray("plans").remove(2)
        val login = openLogin()
        login.logIn("12345678", "Clave123!")
        assertEquals("com.renrotix.lockton.modules.dashboard.LDashboardActivity", next(login).component?.className)
        assertEquals(101L, preferences.healthPlan()?.id)
    }

    @Test
    fun wrongPasswordAndAffiliateWithoutPlansShowTheMessage() {
        val login = openLogin()
        login.logIn("12345678", "otra")
        assertEquals("Usuario o contraseña incorrectos", snackbar(login))
        // Gives user 11223344 an empty plans array, so a correct password still ends in the
        // session error and no session is saved.
        server.backend.user("11223344")!!.add("plans", JsonArray())
        login.logIn("11223344", "Segura99#", terms = false) // the box is still ticked
        // Passing the previous text makes snackbar wait for a newer message instead of returning
        // the one already shown.
        assertEquals("Error de sesión de usuario.", snackbar(login, "Usuario o contraseña incorrectos"))
        assertNull(preferences.session())
    }

    @Test
    fun emptyFieldsAndUnacceptedTermsSendNothing() {
        var logins = 0
        val handler = server.backend.handlers["login"]!!
        // Wraps the original handler, so each call is counted and still answered as before. The
        // final count of zero shows that every attempt was stopped by the form's own checks.
        server.backend.handlers["login"] = { logins++; handler(it) }
        val login = openLogin()
        login.logIn("", "Clave123!", terms = false)
        assertEquals("Ingrese documento", snackbar(login))
        login.logIn("12345678", "", terms = false)
        assertEquals("Ingrese Contraseña", snackbar(login, "Ingrese documento"))
        login.logIn("12345678", "Clave123!", terms = false)
        assertEquals("Debe aceptar Términos y Condiciones", snackbar(login, "Ingrese Contraseña"))
        assertEquals(0, logins)
    }
}
