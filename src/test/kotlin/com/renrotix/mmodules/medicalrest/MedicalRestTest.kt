/*
 * Runs the medical rest module through its screens: the intro and sub-menu, the request form with
 * its checks and attachments, the list of requests by state with a detail, and sign-off on an
 * expired token. Before each test a session is seeded and the test waits for the application's
 * config to load. Screens are opened by full class name with a functionality id and title. A
 * screen started by a tap is first checked through its recorded intent. The menu is then built
 * from that same intent, so the chain runs intro, then menu, then list. The request test also
 * reads what the backend stored.
 */
package com.renrotix.mmodules.medicalrest

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.renrotix.mmodules.PickedDocuments
import com.renrotix.mmodules.allows
import com.renrotix.mmodules.confirm
import com.renrotix.mmodules.datePicker
import com.renrotix.mmodules.dialogText
import com.renrotix.mmodules.open
import com.renrotix.mmodules.pickDocument
import com.renrotix.mmodules.seedSession
import com.renrotix.mmodules.settle
import com.renrotix.mmodules.tapRow
import com.renrotix.mmodules.waitText
import com.renrotix.mmodules.medicalrest.ui.MMedicalRestSubFunActivity
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.WLLApplication
import com.renrotix.wlapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The medical rest module, reached from its Home tile (functionality 4100). */
@RunWith(RobolectricTestRunner::class)
class MedicalRestTest {

    @get:Rule
    val server = BackendRule()

    /**
     * Prefix for the module's screen classes, used both to open them and to compare started
     * intents by full class name.
     */
    private val ui = "com.renrotix.mmodules.medicalrest.ui."

    @Before
    fun session() {
        seedSession(server)
        // Screens are opened only after configLoaded holds a value. Otherwise they could start
        // before the app's configuration exists.
        waitFor { (RuntimeEnvironment.getApplication() as WLLApplication).configLoaded.value }
    }

    @Test
    fun introThenMenuOpensTheRequestScreens() {
        // iniView = 1 asks for the intro. Without it the activity goes straight to the menu, as
        // the end of this test shows.
        val intro = open(ui + "MMedicalRestActivity", 4100, "Descanso médico", iniView = 1)
        intro.waitText("Registra tu descanso médico")
        intro.waitText("Adjunta la receta y el informe en PDF o imagen")
        intro.waitText("Comenzar").performClick()
        val menuIntent = shadowOf(intro).nextStartedActivity
        assertEquals(ui + "MMedicalRestSubFunActivity", menuIntent.component?.className)

        // nextStartedActivity only records the intent and runs nothing, so the menu is built by
        // hand from that exact intent.
        val menu = Robolectric.buildActivity(MMedicalRestSubFunActivity::class.java, menuIntent).setup().get()
        menu.tapRow("Mis solicitudes")
        val list = shadowOf(menu).nextStartedActivity
        assertEquals(ui + "MMedicalRestListActivity", list.component?.className)
        assertEquals(4102L, list.getLongExtra("functionality_id_arg", 0))
        menu.tapRow("Reglamento")
        // "Reglamento" is a link: it starts a view intent rather than another screen of the
        // module.
        assertEquals(Intent.ACTION_VIEW, shadowOf(menu).nextStartedActivity.action)

        // Without the intro flag the menu opens at once.
        val skipped = open(ui + "MMedicalRestActivity", 4100, "Descanso médico")
        assertEquals(ui + "MMedicalRestSubFunActivity", shadowOf(skipped).nextStartedActivity.component?.className)
        // With no intro the activity forwards to the menu and finishes itself, so it never stays
        // on the back stack.
        assertTrue(skipped.isFinishing)
    }

    @Test
    fun requestAMedicalRestWithItsAttachment() {
        // Installed before the form opens, ahead of the pickDocument calls that answer the
        // document picker below.
        PickedDocuments.install()
        val form = open(ui + "MAddMedicalRestActivity", 4101, "Solicitar descanso médico") as AppCompatActivity
        form.waitText("Diagnóstico:")
        form.waitText("Seleccionar").performClick()
        val picker = form.datePicker()
        // The date picker accepts offset 0 and rejects -1, so the earliest start it allows is
        // offset 0.
        assertTrue(picker.allows(0))
        assertFalse(picker.allows(-1))
        picker.confirm()
        val send = form.waitText("Enviar")
        send.performClick()
        // Each send is followed by settle so that the resulting message can appear before waitText
        // looks for it.
        settle()
        // The first send, with every field empty, is stopped by the check that all fields are
        // filled.
        form.waitText("Completa todos los campos")

        // Every field is filled except that the e-mail "ana" is malformed. This gets past the
        // empty-field check and reaches the e-mail check.
        mapOf(R.id.etDiagnosis to "Faringitis", R.id.etMedicalCenter to "Clínica Sur", R.id.etDoctor to "Dra. Vega",
            R.id.etEmail to "ana", R.id.etTelephone to "987654321").forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        send.performClick()
        settle()
        form.waitText("El correo no es válido")
        form.findViewById<EditText>(R.id.etEmail).setText("ana.torres@correo.example")
        send.performClick()
        settle()
        // With valid fields the form then asks for the certificate, and after that for the medical
        // documents, one attachment at a time.
        form.waitText("Adjuntar Certificado médico")

        form.waitText("+ Documentos médicos").performClick()
        form.waitText("Adjuntar").performClick()
        form.pickDocument("certificado.pdf")
        form.waitText("certificado.pdf")
        send.performClick()
        settle()
        form.waitText("Adjuntar Documentos médicos")
        form.waitText("Adjuntar").performClick()
        form.pickDocument("receta.pdf")
        form.waitText("receta.pdf")
        send.performClick()
        // The backend already holds requests up to "Solicitud 3", so the new one is registered as
        // N° 4.
        dialogText("Tu solicitud de descanso médico N° 4 fue registrada")
        dialogText("Aceptar").performClick()
        waitFor { form.isFinishing.takeIf { it } }

        val saved = server.backend.data("medicalrest").getAsJsonArray("requests").last().asJsonObject
        assertEquals("Faringitis", saved["diagnosis"].asString)
        assertEquals(1, saved["dias"].asInt)
        // Files are stored under the request's folder. Cutting the path after "/medicalrest/4/"
        // leaves the bare names, in upload order.
        assertEquals(listOf("certificado.pdf", "receta.pdf"), saved.getAsJsonArray("documents").map { it.asJsonObject["file"].asString.substringAfter("/medicalrest/4/") })
    }

    @Test
    fun trackTheRequestsByStateAndOpenOne() {
        val list = open(ui + "MMedicalRestListActivity", 4102, "Mis solicitudes")
        list.waitText("Solicitud 3")
        // Tab index 2 selects a state. Its rows carry the timestamp checked next, and "Solicitud
        // 2" is listed there.
        list.findViewById<TabLayout>(R.id.tlTitles).getTabAt(2)!!.select()
        list.waitText("12/03/2026 18:40:00")
        list.tapRow("Solicitud 2")
        list.waitText("Lumbalgia")
        list.waitText("2 días")
        list.waitText("10/03/2026")
        list.waitText("Certificado ilegible")
        list.waitText("certificado.jpg")
    }

    @Test
    fun anExpiredTokenClearsTheSessionAndSignsOff() {
        // Re-seeding with the token "expired" makes the backend reject the list's fetch.
        seedSession(server, token = "expired")
        val list = open(ui + "MMedicalRestListActivity", 4102, "Mis solicitudes")
        val login = waitFor { shadowOf(list).nextStartedActivity }
        assertEquals("com.renrotix.lockton.modules.authentication.LLoginActivity", login.component?.className)
        // Besides opening the login screen, the rejection clears the stored session flag.
        assertFalse(MDataInjector.getInstance().providePreferences().isActiveSession())
    }
}
