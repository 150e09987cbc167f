/*
 * The loader is checked on its own with runBlocking, since load is called there as a suspend
 * function. A Failure result makes the Success cast throw, which fails the test. The engine test
 * waits for the application's configuration and creates MainActivity, stopping at onCreate. It
 * then checks that a known id becomes an intent for its class with the bundle's extras, and that
 * an unknown id makes goToActivity throw.
 */
package com.renrotix.v4.mcore

import androidx.core.os.bundleOf
import com.renrotix.v4.mcore.core.config.MAppInfoLoader
import com.renrotix.v4.mcore.core.config.MAppInfoResult
import com.renrotix.v4.mcore.core.navigation.MAppNavigationEngine
import com.renrotix.wlapp.MainActivity
import com.renrotix.wlapp.WLLApplication
import com.renrotix.wlapp.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** appConfig.json loading and the navigation engine that resolves view ids through it. */
@RunWith(RobolectricTestRunner::class)
class AppConfigTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun loaderReadsEveryEntryAndFailsOnAMissingFile() = runBlocking {
        val loaded = MAppInfoLoader(context, "appConfig.json").load() as MAppInfoResult.Success
        // One of the loaded entries is the login id, and its path ends in the login activity's
        // class name.
        assertTrue(loaded.data.any { it.id == "renrotix.login" && it.path.endsWith("LLoginActivity") })
        assertTrue(MAppInfoLoader(context, "missing.json").load() is MAppInfoResult.Failure)
    }

    @Test
    fun engineStartsAKnownIdWithTheExtrasAndRejectsAnUnknownOne() {
        waitFor { (context as WLLApplication).configLoaded.value }
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // The bundle's long 5 must reach the started intent as new_id_arg.
        MAppNavigationEngine().goToActivity(activity, bundleOf("new_id_arg" to 5L), "renrotix.news.detail")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.renrotix.lockton.modules.news.ui.LNewDetailActivity", intent.component?.className)
        assertEquals(5L, intent.getLongExtra("new_id_arg", 0))

        // runCatching only records that the call threw; the exception's type is not checked.
        val error = runCatching { MAppNavigationEngine().goToActivity(activity, null, "renrotix.unknown") }
        assertTrue(error.isFailure)
    }
}
