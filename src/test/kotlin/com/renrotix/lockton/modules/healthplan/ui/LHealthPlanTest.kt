/*
 * Drives the health-plan screen under Robolectric against a BackendRule server, starting it
 * through the same navigation call a Home tile makes. The first test checks the summary figures,
 * the progress ring as it is drawn and the six analysis rows. Both tests seed a session before
 * open(), because setup() brings the screen up at once. The second test seeds an expired token and
 * expects the screen to sign off to the login activity and clear the session.
 */
package com.renrotix.lockton.modules.healthplan.ui

import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.healthplan.R
import com.renrotix.lockton.modules.row
import com.renrotix.lockton.modules.seedSession
import com.renrotix.lockton.modules.startedBy
import com.renrotix.v4.mcore.core.navigation.MAppNavigationEngine
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The health-plan analysis from its Home tile (functionality 3200), computed from plan 101's clinics. */
@RunWith(RobolectricTestRunner::class)
class LHealthPlanTest {

    @get:Rule
    val server = BackendRule()

    /**
     * startedBy captures the intent that goToActivity builds, so the activity gets the extras a
     * real tile would pass: id 3200, its name and initial view 0. setup() then runs the activity
     * through to resumed.
     */
    private fun open() = Robolectric.buildActivity(LHealthPlanActivity::class.java, startedBy {
        MAppNavigationEngine().goToActivity(it, bundleOf("functionality_id_arg" to 3200L,
            "functionality_name_arg" to "Análisis de mi plan", "functionality_ini_view_arg" to 0L), 3200, false)
    }).setup().get()

    /** The sweep of the arc that [ring] draws over its background once its animation has run. */
    private fun drawnSweep(ring: View): Float {
        // Idling the main looper for one simulated second lets the ring's animation finish before
        // drawing; without it the sweep would be read mid-animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val canvas = Canvas()
        ring.draw(canvas)
        // Robolectric's shadow canvas records each arc drawn. Index 0 is the background arc and
        // index 1 the value arc, so a ring at 85% gives 0.85 × 360 = 306 degrees.
        return shadowOf(canvas).getDrawnArc(1).sweepAngle
    }

    @Test
    fun summaryThenAnalysisRows() {
        seedSession(server.backend)
        val activity = open()
        // Coverage 80, 95 and 80 by service; deductibles 43, 110 and 200; three clinics.
        waitFor { activity.findViewById<TextView>(R.id.tvProgress).text.toString().takeIf { it == "85%" } }
        // The average deductible is (43 + 110 + 200) / 3 = 117.67, shown rounded as S/118. The 85%
        // above is (80 + 95 + 80) / 3.
        assertEquals("S/118", activity.findViewById<TextView>(R.id.tvAverageQuery).text.toString())
        assertEquals("3", activity.findViewById<TextView>(R.id.tvTotalClinics).text.toString())
        assertEquals("Análisis de mi plan", activity.supportActionBar?.title)
        assertEquals(0.85f * 360, drawnSweep(activity.findViewById(R.id.pbCircle)), 0.5f)

        activity.findViewById<Button>(R.id.btPlanAnalysis).performClick()
        // The analysis list loads after the click, so this polls until the adapter reports all six
        // rows and row(i) below never reads a missing position.
        val rows = waitFor { activity.findViewById<RecyclerView>(R.id.rvAnalyzePlan)?.takeIf { it.adapter?.itemCount == 6 } }
        val shown = (0..5).map { i -> rows.row(i).let { it.findViewById<TextView>(R.id.tvTitle).text.toString() to it.findViewById<TextView>(R.id.tvProgress).text.toString() } }
        assertEquals(listOf("Cobertura total\nProvincias" to "73%", "Cobertura total\nLima" to "88%",
            "Costo consultas\nProvincias" to "115", "Costo consultas\nLima" to "80",
            "Total de\nclínicas" to "3", "Especialidades\nmédicas" to "3"), shown)
        // A percentage row's ring shows its value; a count row's ring is full.
        assertEquals(0.73f * 360, drawnSweep(rows.row(0).findViewById(R.id.pbCircle)), 0.5f)
        // Row 4 is a count (three clinics), so its ring is drawn full at 360 degrees rather than
        // as a fraction.
        assertEquals(360f, drawnSweep(rows.row(4).findViewById(R.id.pbCircle)), 0.5f)
    }

    @Test
    fun anExpiredTokenSignsOff() {
        seedSession(server.backend, token = "expired")
        val activity = open()
        // nextStartedActivity stays null until the app reacts to the rejected token, so it is
        // polled for. The check that follows makes sure sign-off also ended the stored session.
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("com.renrotix.lockton.modules.authentication.LLoginActivity", next.component?.className)
        assertFalse(MDataInjector.getInstance().providePreferences().isActiveSession())
    }
}
