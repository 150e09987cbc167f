/*
 * Drives the plan picker screen under Robolectric: a session is seeded with no stored plan, the
 * activity is built and set up, the list is read through its adapter, and tapping the second row
 * must start the dashboard as a fresh task and save both the chosen plan and its language in the
 * preferences.
 */
package com.renrotix.lockton.modules.userplans.ui

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.dashboard.flagEs
import com.renrotix.lockton.modules.dashboard.planDental
import com.renrotix.lockton.modules.dashboard.row
import com.renrotix.lockton.modules.dashboard.seedSession
import com.renrotix.lockton.modules.userplans.R
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After a login with several plans and none saved, the Spanish plans are offered. */
@RunWith(RobolectricTestRunner::class)
class LUserPlansActivityTest {

    /**
     * BackendRule is a JUnit rule, and JUnit 4 makes a new test instance for each test, so each
     * test gets its own rule, which seedSession is handed.
     */
    @get:Rule
    val server = BackendRule()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun choosingAPlanSavesItWithItsLanguageAndOpensTheDashboard() {
        seedSession(server, plan = null)
        val activity = Robolectric.buildActivity(LUserPlansActivity::class.java,
            Intent().setClassName(RuntimeEnvironment.getApplication(), LUserPlansActivity::class.java.name)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvUserPlans)
        // The asserted order is the adapter's data order, so row 1 clicked below is the dental
        // plan.
        assertEquals(listOf("Plan Salud Total", "Plan Dental"), (list.adapter as MRecyclerViewAdapter<MPlan>).data.map { it.plan })

        list.row(1).performClick()
        // nextStartedActivity is polled through waitFor rather than read once, so a start that
        // happens after the click returns is still caught.
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("com.renrotix.lockton.modules.dashboard.LDashboardActivity", next.component?.className)
        // Masking the flags keeps only the clear-task bit, so other flags on the intent do not
        // affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val preferences = MDataInjector.getInstance().providePreferences()
        assertEquals(planDental, preferences.healthPlan())
        assertEquals(flagEs, preferences.languageFlag())
        // A null language fails this check through the safe call, because null is not equal to 1L.
        assertEquals(1L, preferences.language()?.languageId)
    }
}
