/*
 * Covers the SST menu, the medical exam flow and incident reporting through the real activities.
 * Each test destroys SstModule and seeds a session first, then opens a functionality and moves by
 * tapping rows and texts; started activities are read back from the shadow instead of launched.
 * destination reads the NavHostFragment's current destination so the exam test can check where
 * navigation ended. shown, used by both SST test classes, searches every nested fragment manager
 * for a showing dialog fragment of the wanted type.
 */
package com.renrotix.lockton.modules.sst

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.modules.sst.ui.LSstLandingActivity
import com.renrotix.mmodules.PickedDocuments
import com.renrotix.mmodules.confirm
import com.renrotix.mmodules.dialogText
import com.renrotix.mmodules.find
import com.renrotix.mmodules.mhealth.openFunctionality
import com.renrotix.mmodules.mhealth.seedSession
import com.renrotix.mmodules.mhealth.waitForText
import com.renrotix.mmodules.tapRow
import com.renrotix.mmodules.waitText
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream

/** The SST menu, medical exams and incidents, reached from the Home tile (functionality 3600). */
@RunWith(RobolectricTestRunner::class)
class LSstTest {

    @get:Rule
    val server = BackendRule()

    /**
     * Package prefix for the class names checked in started intents.
     */
    private val ui = "com.renrotix.lockton.modules.sst.ui."

    @Before
    fun session() {
        // A fresh app start: no repository left from another test's server.
        SstModule.destroy()
        seedSession(server)
    }

    /**
     * Assumes an AppCompatActivity with a NavHostFragment at nav_host_fragment, as both casts
     * throw otherwise; null means no destination yet.
     */
    private fun Activity.destination(): Int? =
        ((this as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun menuOpensEachPart() {
        val menu = openFunctionality(3600, "Seguridad y salud en el trabajo")
        assertEquals(LSstLandingActivity::class.java, menu.javaClass)
        menu.tapRow("Exámenes médicos ocupacionales")
        val emo = shadowOf(menu).nextStartedActivity
        // Exams and trainings open activities of this module by class name, with the entry's title
        // carried as functionality_name_arg.
        assertEquals(ui + "emo.LSstEMOActivity", emo.component?.className)
        assertEquals("Exámenes médicos ocupacionales", emo.getStringExtra("functionality_name_arg"))
        menu.tapRow("Capacitaciones")
        assertEquals(ui + "training.LSstTrainingActivity", shadowOf(menu).nextStartedActivity.component?.className)
        menu.tapRow("Política SST")
        // The policy entry starts an ACTION_VIEW intent instead of a module screen.
        assertEquals(Intent.ACTION_VIEW, shadowOf(menu).nextStartedActivity.action)
    }

    @Test
    fun acceptTheTermsThenMailAndOpenTheResult() {
        val emo = openFunctionality(3601, "Exámenes médicos ocupacionales")
        emo.waitText("Examen preocupacional")
        emo.tapRow("Examen periódico 2026")
        emo.waitText("Espirometría")
        emo.waitText("Pendiente")
        emo.waitText("Ver resultado").performClick()
        // The terms dialog shows the text stored in the backend's sst data.
        dialogText(server.backend.data("sst")["terms"].asString)
        val terms = ShadowDialog.getLatestDialog().window!!.decorView
        val accept = find(terms) { it.id == R.id.btAcceptTerm }!!
        // Accept stays disabled until the checkbox is ticked; accepting adds one entry to the
        // backend's acceptances, making two.
        assertFalse(accept.isEnabled)
        (find(terms) { it is CheckBox } as CheckBox).isChecked = true
        accept.performClick()
        waitFor { server.backend.data("sst").getAsJsonArray("acceptances").size().takeIf { it == 2 } }

        val send = emo.waitText("Enviar")
        send.performClick()
        // Email checks run in order: empty, then invalid format, then the send confirmation naming
        // the address.
        emo.waitForText("Ingrese un correo")
        val email = emo.findViewById<EditText>(R.id.etEmail)
        email.setText("abc")
        send.performClick()
        emo.waitForText("El correo no es válido")
        email.setText("ana.torres@correo.example")
        send.performClick()
        dialogText("Enviamos tu informe a ana.torres@correo.example")

        emo.findViewById<android.view.View>(R.id.btSeeResult).performClick()
        // The result button navigates to the report fragment inside the same activity.
        waitFor { emo.destination().takeIf { it == R.id.LSstEMOReportFragment } }
    }

    @Test
    fun reportAnIncidentThenTrackItAndReadTheSctr() {
        // Installed before the screen opens so the content URI built from
        // PickedDocuments.AUTHORITY can be used.
        PickedDocuments.install()
        val incident = openFunctionality(3602, "Incidentes") as AppCompatActivity
        incident.waitText("Registrar incidente").performClick()
        val send = incident.waitText("Enviar")
        send.performClick()
        incident.waitForText("Ingrese el título")
        incident.findViewById<EditText>(R.id.etTitle).setText("Caída en escalera")
        incident.findViewById<android.view.View>(R.id.tvDate).performClick()
        incident.shown<MaterialDatePicker<*>>().confirm()
        incident.findViewById<android.view.View>(R.id.tvHour).performClick()
        // The time picker is confirmed with its default time.
        incident.shown<MaterialTimePicker>().requireDialog().findViewById<android.view.View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        incident.findViewById<Spinner>(R.id.spTypeRequest).setSelection(2)
        // Choosing a type fills the severity spinner; with its four entries present, sending
        // without one shows the severity message.
        waitFor { incident.findViewById<Spinner>(R.id.spSeverity).adapter?.count?.takeIf { it == 4 } }
        send.performClick()
        incident.waitForText("Seleccione la gravedad")
        incident.findViewById<Spinner>(R.id.spSeverity).setSelection(1)
        incident.findViewById<EditText>(R.id.etLocation).setText("Almacén 2")
        incident.findViewById<EditText>(R.id.etDescription).setText("Resbalé en el tercer escalón")
        send.performClick()
        incident.waitForText("Adjunte una foto")

        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = Uri.parse("content://${PickedDocuments.AUTHORITY}/escalera.png")
        // The photo bytes are registered on the content resolver for the URI, and the gallery
        // result hands that URI back, so the screen lists the file by its name.
        shadowOf(incident.contentResolver).registerInputStream(uri, photo.toByteArray().inputStream())
        incident.findViewById<android.view.View>(R.id.btAddFile).performClick()
        val gallery = waitFor { shadowOf(incident).nextStartedActivityForResult }
        shadowOf(incident).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(uri))
        incident.waitText("escalera.png")
        send.performClick()
        dialogText("Tu incidente N° 1 fue registrado.")
        val saved = server.backend.data("sst").getAsJsonArray("incidents")[0].asJsonObject
        // The saved incident holds the chosen severity's description.
        assertEquals("Leve", saved["typedescription"].asString)

        incident.onBackPressed()
        incident.waitText("Mis incidentes").performClick()
        incident.tapRow("N° 1")
        incident.waitText("Accidente - Leve")
        incident.waitText("Almacén 2")
        incident.waitText("Registrado")
        // Two backs return to the incident menu from the detail.
        incident.onBackPressed(); incident.onBackPressed()
        incident.waitText("Conoce el SCTR").performClick()
        incident.waitText("¿Qué es el SCTR?")
        incident.waitText("Cerrar").performClick()
        incident.waitText("Registrar incidente")
    }
}

/** The shown dialog fragment of type [T], wherever a screen put it. */
internal inline fun <reified T : DialogFragment> AppCompatActivity.shown(): T = waitFor {
    // Gathers each fragment and its children depth-first, so dialogs shown from child fragments
    // are found too.
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    // The last matching fragment is taken, and only while its dialog is showing; otherwise the
    // block yields null.
    all(supportFragmentManager).filterIsInstance<T>().lastOrNull()?.takeIf { it.dialog?.isShowing == true }
}
