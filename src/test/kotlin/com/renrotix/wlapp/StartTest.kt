/*
 * Robolectric tests that launch a start activity and let its background work finish through
 * waitFor. They then check the class name of the first activity it starts: login with nothing
 * stored, or the dashboard after a token, an affiliate and a health plan were saved through the
 * shared preferences.
 */
package com.renrotix.wlapp

import android.app.Activity
import android.content.Intent
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MPlan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The two starts route by the saved session once appConfig.json is loaded. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * setup() takes the activity through create, start and resume. The shadow is then polled until
     * it reports a started intent, which peekNextStartedActivity returns without removing from the
     * queue; after the waitFor timeout an AssertionError fails the test.
     */
    private fun nextScreen(activity: Class<out Activity>): Intent {
        val started = Robolectric.buildActivity(activity).setup().get()
        return waitFor { shadowOf(started).peekNextStartedActivity() }
    }

    @Test
    fun splashWithoutSessionOpensLogin() {
        assertEquals("com.renrotix.lockton.modules.authentication.LLoginActivity",
            nextScreen(LSplashScreenActivity::class.java).component?.className)
    }

    @Test
    fun splashWithSavedSessionOpensDashboard() {
        // This runs before nextScreen builds the activity, so the token, affiliate and plan are
        // already stored when the splash routes.
        MDataInjector.getInstance().providePreferences().apply {
            saveToken("token")
            saveSession(MAffiliate(docNum = "12345678", name = "Ana"))
            saveHealthPlan(MPlan(id = 7, plan = "Plan Salud"))
        }
        assertEquals("com.renrotix.lockton.modules.dashboard.LDashboardActivity",
            nextScreen(LSplashScreenActivity::class.java).component?.className)
    }

    /**
     * Only this test runs with WLApplication as its Application; the splash tests keep
     * Robolectric's default.
     */
    @Test
    @Config(application = WLApplication::class)
    fun genericStartWithoutSessionOpensLogin() {
        assertEquals("com.renrotix.lockton.modules.authentication.LLoginActivity",
            nextScreen(MainActivity::class.java).component?.className)
    }
}
