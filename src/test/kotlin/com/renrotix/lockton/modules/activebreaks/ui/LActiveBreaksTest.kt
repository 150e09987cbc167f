/*
 * Drives the active-breaks screen under Robolectric against the test backend. Each test first
 * saves a logged-in session with seedSession, then builds LActiveBreaksActivity from the intent
 * the navigation engine starts for functionality 3250, and polls the routine list until the
 * backend's answer fills it. The routine list follows the saved language flag. Tapping a routine
 * opens a pager of its images, and tapping an image starts a view intent. The session is seeded
 * before start in every test, so the preferences are already filled when the activity is built.
 */
package com.renrotix.lockton.modules.activebreaks.ui

import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renrotix.lockton.modules.activebreaks.R
import com.renrotix.lockton.modules.row
import com.renrotix.lockton.modules.seedSession
import com.renrotix.lockton.modules.startedBy
import com.renrotix.v4.mcore.core.navigation.MAppNavigationEngine
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import main.java.com.renrotix.v4.mcore.domain.MLanguageFlag
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The active-break routines of the user's company (functionality 3250) in the chosen language. */
@RunWith(RobolectricTestRunner::class)
class LActiveBreaksTest {

    /**
     * JUnit creates a new test-class instance, and so a new rule, for each test method, so every
     * test gets its own backend object.
     */
    @get:Rule
    val server = BackendRule()

    /**
     * Returns the controller rather than the activity, so the rotation test can recreate it.
     * startedBy waits for appConfig.json and captures the intent the engine starts from a
     * MainActivity, and the activity is built with that intent, extras included.
     */
    private fun start() = Robolectric.buildActivity(LActiveBreaksActivity::class.java, startedBy {
        MAppNavigationEngine().goToActivity(it, bundleOf("functionality_id_arg" to 3250L,
            "functionality_name_arg" to "Pausas activas", "functionality_ini_view_arg" to 0L), 3250, false)
    }).setup()

    private fun open() = start().get()

    /**
     * Lays each row out through row() and reads its tvTitle in adapter order. The !! on the
     * adapter fails the test if no adapter is set yet, so call this only after the itemCount wait.
     */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.tvTitle).text.toString() }

    @Test
    fun routinesThenTheImagesOfOne() {
        seedSession(server.backend)
        val activity = open()
        // Waiting for exactly 2 items means the Spanish answer has landed, not merely that the
        // list view exists.
        val list = waitFor { activity.findViewById<RecyclerView>(R.id.rvActive).takeIf { it.adapter?.itemCount == 2 } }
        assertEquals(listOf("Estiramiento de cuello", "Hombros y espalda"), titles(list))
        assertEquals("Pausas activas", activity.supportActionBar?.title)

        // The first routine is expected to have 3 images, shown in the shared generic ViewPager2.
        list.row(0).performClick()
        val pager = waitFor { activity.findViewById<ViewPager2>(com.renrotix.lockton.shared.common.R.id.vPagerGeneric) }
        assertEquals(3, pager.adapter!!.itemCount)
        (pager.getChildAt(0) as RecyclerView).row(0).performClick()
        // The image tap leaves the app: the next started activity is an ACTION_VIEW intent
        // carrying the image address.
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://media.example/pausas/cuello-1.png", browser.dataString)
    }

    @Test
    fun aRotatedScreenListsTheRoutinesAgain() {
        seedSession(server.backend)
        val controller = start()
        waitFor { controller.get().findViewById<RecyclerView>(R.id.rvActive).takeIf { it.adapter?.itemCount == 2 } }
        // recreate() destroys and rebuilds the activity as a rotation does. The second wait reads
        // the rebuilt activity, not the old one.
        controller.recreate()
        val list = waitFor { controller.get().findViewById<RecyclerView>(R.id.rvActive).takeIf { it.adapter?.itemCount == 2 } }
        assertEquals(listOf("Estiramiento de cuello", "Hombros y espalda"), titles(list))
    }

    @Test
    fun theEnglishFlagGivesTheEnglishRoutines() {
        seedSession(server.backend)
        // Overwrites the Spanish flag that seedSession saved, before the activity opens. With
        // language 2 the backend returns a single routine.
        MDataInjector.getInstance().providePreferences().saveLanguageFlag(MLanguageFlag(2, "", "English"))
        val activity = open()
        val list = waitFor { activity.findViewById<RecyclerView>(R.id.rvActive).takeIf { it.adapter?.itemCount == 1 } }
        assertEquals(listOf("Neck stretch"), titles(list))
    }
}
