/*
 * Builds MLogInActivity through an explicit intent and runs it through setup. It then checks that
 * the fragment container holds LogInFragment and that the login button and document field are
 * shown, which requires them and every ancestor to be visible and attached.
 */
package com.renrotix.v4.mmodules.authentication

import android.content.Intent
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The core login screen opens with its fragment's form. */
@RunWith(RobolectricTestRunner::class)
class MLogInActivityTest {

    @Test
    fun coreLoginScreenShowsItsForm() {
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), MLogInActivity::class.java.name)
        val screen = Robolectric.buildActivity(MLogInActivity::class.java, intent).setup().get()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.fragment) is LogInFragment)
        assertTrue(screen.findViewById<View>(R.id.buttonLogIn).isShown)
        assertTrue(screen.findViewById<View>(R.id.editTextTextDoc).isShown)
    }
}
