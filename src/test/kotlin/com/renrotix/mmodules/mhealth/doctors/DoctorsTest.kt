/*
 * Covers the doctors list, a doctor's detail and the search by schedule. Each test seeds a session
 * and starts screens from engine intents. It then waits on the visible texts, since the data
 * arrives from the backend after start. The list is filtered by search text and by a specialty
 * dialog, and the detail has a like and a call button. The schedule search fills its centres and
 * specialties through picker screens opened for a result. Each picker's result is fed back to the
 * search screen before its search runs.
 */
package com.renrotix.mmodules.mhealth.doctors

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.renrotix.mmodules.barTitle
import com.renrotix.mmodules.engineIntent
import com.renrotix.mmodules.mhealth.doctors.schedule.MScheduleItem
import com.renrotix.mmodules.seedSession
import com.renrotix.mmodules.start
import com.renrotix.mmodules.tap
import com.renrotix.mmodules.texts
import com.renrotix.mmodules.until
import com.renrotix.v4.mcore.domain.MSpecialty
import com.renrotix.wlapp.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Doctors by text and filter, a doctor's detail, the search by schedule. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class DoctorsTest {

    @get:Rule
    val server = BackendRule()

    @Before
    fun session() = seedSession(server)

    /**
     * The doctors screen is opened by its action name. The extras decide whether it takes a plain
     * title or a specialty.
     */
    private fun doctors(extras: android.os.Bundle) = start(engineIntent("renrotix.modules.doctors", extras))

    @Test
    fun threeLettersSearchFewerKeepTheListAndTheFilterNarrowsBySpecialty() {
        val screen = doctors(bundleOf("functionality_name_arg" to "Médicos"))
        // Both names have to show before typing, so the search starts from the full list.
        until { screen.texts().takeIf { "Carla Mendoza rivas" in it && "Elena Ríos cano" in it } }
        assertEquals("Médicos", screen.barTitle)
        val search = screen.findViewById<EditText>(R.id.etSearch).apply { requestFocus() }
        // Three letters trigger a search. "luc" leaves Lucía Campos and drops Carla Mendoza.
        search.setText("luc")
        until { screen.texts().takeIf { "Carla Mendoza rivas" !in it && "Lucía Campos vera" in it } }
        search.setText("ca")
        // Two letters don't search. After "luc", "ca" would match Carla if it searched, but the
        // list keeps showing only Lucía.
        assertTrue("Carla Mendoza rivas" !in until { screen.texts().takeIf { "Lucía Campos vera" in it } })

        // Emptying the field restores the full list before the filter is tried.
        search.setText("")
        until { screen.texts().takeIf { "Carla Mendoza rivas" in it } }
        shadowOf(screen).clickMenuItem(R.id.action_settings_doctor)
        // The filter dialog is shown by the list fragment inside the nav host. So it is looked up
        // in that fragment's child manager, not the activity's.
        val list = (screen as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first()
        val filter = until { list.childFragmentManager.findFragmentByTag(MDoctorSettingsDialog.TAG) as? DialogFragment }
        val specialty = filter.requireView().findViewById<Spinner>(R.id.spSpecialty)
        // The spinner is filled from the backend, so the test waits for its 7 entries before
        // selecting position 2.
        until { specialty.adapter?.count?.takeIf { it == 7 } }
        specialty.setSelection(2)
        filter.requireView().tap("Aplicar")
        val pediatrics = until { screen.texts().takeIf { "Carla Mendoza rivas" !in it } }
        assertTrue("Lucía Campos vera" in pediatrics)
    }

    @Test
    fun detailShowsHoursInTwentyFourHourTimeTogglesTheLikeAndCallsTheClinic() {
        val cardiology = MSpecialty(1, 11, "Cardiología", 1, "Cardiology")
        // A specialty passed as speciality_arg narrows the list to it, and its name "Cardiología"
        // becomes the bar title.
        val screen = doctors(bundleOf("speciality_arg" to cardiology))
        assertEquals("Cardiología", screen.barTitle)
        screen.tap("Carla Mendoza rivas")
        val detail = until { screen.texts().takeIf { "14:00 a 18:00" in it } }
        // The detail shows the name in lower case and the clinic the hours belong to.
        assertTrue(listOf("carla mendoza rivas", "CMP. 45120", "01 Like", "Horarios: Clínica San Felipe").all { it in detail })

        screen.tap("01 Like")
        // The like count goes from 01 to 02, and the backend stores the affiliate's document
        // number in the doctor's likes.
        until { screen.texts().takeIf { "02 Likes" in it } }
        assertTrue("12345678" in server.backend.data("health").getAsJsonArray("doctors")[0].asJsonObject["likes"].toString())

        screen.tap("Llamar a la clínica")
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:012197001", dial.dataString)
    }

    /**
     * Opens a picker from the add button, taps the given rows and optionally waits for a warning.
     * It then goes back, which has to end with RESULT_OK. The result is handed to the search
     * screen through receiveResult, as the system would do. The result intent is returned so
     * callers can check what was kept.
     */
    private fun pick(screen: Activity, add: String, rows: List<String>, message: String? = null): Intent {
        screen.tap(add)
        val request = shadowOf(screen).nextStartedActivityForResult
        val picker = start(request.intent)
        rows.forEach { picker.findViewById<View>(R.id.recyclerView).tap(it) }
        message?.let { until { picker.texts().takeIf { message in it } } }
        (picker as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        return shadowOf(picker).resultIntent
    }

    @Test
    fun scheduleSearchTakesThreeCentresAndSpecialtiesAndListsTheirDoctors() {
        val screen = start(engineIntent(3104, bundleOf("functionality_name_arg" to "Horarios médicos")))
        screen.findViewById<View>(R.id.dayWedButton).performClick()

        // The same centre tapped twice is kept once, with a warning.
        val twice = pick(screen, "+ Agregar centros médicos", listOf("Clínica San Felipe", "Clínica San Felipe"), "Centro médico ya seleccionado")
        assertEquals(1, twice.getParcelableArrayListExtra("PROVIDERS", MScheduleItem::class.java)!!.size)
        val centres = listOf("Clínica San Felipe", "Clínica Ricardo Palma", "Centro Médico Miraflores", "Laboratorio Central Lima")
        // Four centres are tapped but only three are kept, ids 11, 12 and 13. The fourth is
        // refused with the limit message.
        val picked = pick(screen, "+ Agregar centros médicos", centres, "Solo puede seleccionar 3 centros médicos")
        assertEquals(listOf(11, 12, 13), picked.getParcelableArrayListExtra("PROVIDERS", MScheduleItem::class.java)!!.map { it.id })
        // Specialties have the same cap: four taps, three kept.
        val specialties = pick(screen, "+ Agregar especialidades", listOf("Cardiología", "Pediatría", "Dermatología", "Traumatología"))
        assertEquals(3, specialties.getParcelableArrayListExtra("SPECIALTIES", MScheduleItem::class.java)!!.size)

        screen.findViewById<View>(R.id.btnSearch).performClick()
        val search = until { shadowOf(screen).nextStartedActivity }
        // The Wednesday button sends "3" as the date. The kept centres go as their ids joined by
        // commas.
        assertEquals("3", search.getStringExtra("MDATE_ARG"))
        assertEquals("11,12,13", search.getStringExtra("MPROVIDERS_ARG"))
        val found = start(search)
        val wednesday = until { found.texts().takeIf { "Carla Mendoza rivas" in it && "Pedro Huamán soto" in it } }
        // The results list the doctors who work on Wednesday, and Lucía Campos is not among them.
        assertTrue("Lucía Campos vera" !in wednesday)
    }
}
