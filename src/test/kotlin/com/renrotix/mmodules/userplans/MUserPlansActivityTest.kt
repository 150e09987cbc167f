/*
 * Each test seeds a session with no plan in use and opens MUserPlansActivity through an explicit
 * intent. It then taps a row through choose, which also checks that the dashboard starts.
 * Afterwards it reads back from preferences the plan in use, the language flag and the language.
 * The first test chooses the second of the three seeded plans. The second test replaces the
 * session's plans with a single plan whose language id is 3.
 */
package com.renrotix.mmodules.userplans

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.dashboard.flagEn
import com.renrotix.lockton.modules.dashboard.planEn
import com.renrotix.lockton.modules.dashboard.row
import com.renrotix.lockton.modules.dashboard.seedSession
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import main.java.com.renrotix.v4.mcore.domain.MLanguageFlag
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The generic plan choice lists every plan and saves the plan's flag and translation. */
@RunWith(RobolectricTestRunner::class)
class MUserPlansActivityTest {

    @get:Rule
    val server = BackendRule()

    /**
     * A getter, so each use asks the injector again for the preferences.
     */
    private val preferences get() = MDataInjector.getInstance().providePreferences()

    private fun open(): Activity = Robolectric.buildActivity(MUserPlansActivity::class.java,
        Intent().setClassName(RuntimeEnvironment.getApplication(), MUserPlansActivity::class.java.name)).setup().get()

    private fun Activity.choose(position: Int) {
        findViewById<RecyclerView>(R.id.rvUserPlans).row(position).performClick()
        // Whichever plan is chosen, the screen starts the dashboard next.
        assertEquals("com.renrotix.lockton.modules.dashboard.LDashboardActivity",
            waitFor { shadowOf(this).nextStartedActivity }.component?.className)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun everyPlanIsOfferedAndTheChosenOneKeepsItsLanguage() {
        // Seeded with no plan in use, so the choice is made on this screen.
        seedSession(server, plan = null)
        val activity = open()
        assertEquals(3, (activity.findViewById<RecyclerView>(R.id.rvUserPlans).adapter as MRecyclerViewAdapter<MPlan>).itemCount)
        // Position 1 is the plan whose flag and translation carry language id 2.
        activity.choose(1)
        assertEquals(planEn, preferences.healthPlan())
        assertEquals(flagEn, preferences.languageFlag())
        assertEquals(2L, preferences.language()?.languageId)
    }

    @Test
    fun aPlanWithoutFlagOrTranslationFallsBackToSpanish() {
        seedSession(server, plan = null)
        val other = MPlan(id = 900, plan = "Plan Norte", companyId = 99, languageId = 3)
        // Needs the session seeded above: session()!! throws if none is saved. The copy keeps the
        // affiliate and swaps its plans for the single one.
        preferences.saveSession(preferences.session()!!.copy(plans = listOf(other)))
        open().choose(0)
        // With language id 3 unmatched, the saved flag is id 1, "spanish", and the saved language
        // is id 1.
        assertEquals(MLanguageFlag(1, "", "spanish", true), preferences.languageFlag())
        assertEquals(1L, preferences.language()?.languageId)
    }
}
