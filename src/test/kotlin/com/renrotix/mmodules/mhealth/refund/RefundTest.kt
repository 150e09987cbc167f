/*
 * Each test opens one screen of the refund module through the shared open helper, giving a fully
 * qualified class name, a functionality id, a title and, for the instructions, an intro flag. The
 * screens covered are the menu, the instructions, the claim form, the inbox and the forms
 * download. The test then works the views and checks either the intent started next, read through
 * Robolectric's shadow, or what the rule's server has recorded. The rule starts the server before
 * session() runs, because JUnit rules wrap @Before methods. So every test begins with a running
 * server, a seeded login and a loaded configuration.
 */
package com.renrotix.mmodules.mhealth.refund

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The refund module, reached from its Home tile (functionality 4200) and sub-menu. */
@RunWith(RobolectricTestRunner::class)
class RefundTest {

    /**
     * Tests read its backend both to check a saved refund request and to check the actions logged
     * for the user.
     */
    @get:Rule
    val server = BackendRule()

    /**
     * Joined to a simple class name, this gives the fully qualified name that open takes and that
     * started intents are compared against.
     */
    private val ui = "com.renrotix.mmodules.mhealth.refund.ui."

    @Before
    fun session() {
        seedSession(server)
        // Waits until the application reports that its configuration has loaded, since the screens
        // opened below read it.
        waitFor { (RuntimeEnvironment.getApplication() as WLLApplication).configLoaded.value }
    }

    @Test
    fun menuOpensTheInstructionsWithTheirIntroFlag() {
        val menu = open(ui + "MRefundMenuActivity", 4200, "Reembolsos")
        menu.tapRow("Solicitar reembolso")
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(ui + "MRefundIndicationActivity", next.component?.className)
        // The menu passes 1 as functionality_ini_view_arg, which is the flag that makes the
        // instructions show their intro (see instructionsLeadToTheForm); the default of 0 would
        // make this check fail if the extra were missing.
        assertEquals(1L, next.getLongExtra("functionality_ini_view_arg", 0))
        val user = server.backend.user("12345678")!!
        // Choosing the sub-option is logged on the server. takeIf turns false into null, so the
        // wait gets no value until the user's actions hold an entry whose idfunctionality is
        // "4201".
        waitFor { user.getAsJsonArray("actions")?.any { it.asJsonObject["idfunctionality"].asString == "4201" }?.takeIf { it } }
    }

    @Test
    fun instructionsLeadToTheForm() {
        // iniView = 1 is the same flag the menu sends, so the intro texts are displayed instead of
        // forwarding straight away.
        val intro = open(ui + "MRefundIndicationActivity", 4201, "Solicitar reembolso", iniView = 1)
        intro.waitText("Solicita el reembolso de tus gastos médicos")
        intro.waitText("Adjunta la factura de honorarios médicos")
        intro.waitText("Solicitar").performClick()
        val form = shadowOf(intro).nextStartedActivity
        assertEquals(ui + "MRefundActivity", form.component?.className)
        // The form receives the sub-option's id 4201, not the module's 4200.
        assertEquals(4201L, form.getLongExtra("functionality_id_arg", 0))

        // Without the intro flag the form opens at once.
        val skipped = open(ui + "MRefundIndicationActivity", 4201, "Solicitar reembolso")
        assertEquals(ui + "MRefundActivity", shadowOf(skipped).nextStartedActivity.component?.className)
        // The instructions screen finishes itself after forwarding, so it does not stay beneath
        // the form.
        assertTrue(skipped.isFinishing)
    }

    @Test
    fun requestARefundWithTheClaimFormAndTheBill() {
        // Installed before the form is created, ahead of the document picks further down in this
        // test.
        PickedDocuments.install()
        val form = open(ui + "MRefundActivity", 4201, "Solicitar reembolso") as AppCompatActivity
        form.waitText("Correo")
        settle()
        // Once the email field shows and the main looper settles, the dynamic parameter container
        // holds exactly one child.
        assertEquals(1, form.findViewById<LinearLayout>(R.id.lyParameter).childCount)
        val send = form.waitText("Enviar")
        send.performClick()
        settle()
        // Sending with every field empty stops at the required-fields message.
        form.waitText("Completa los campos obligatorios")

        // "ana" is filled in on purpose as a malformed email, so the next send fails on the email
        // check and not on required fields.
        mapOf(R.id.etEmail to "ana", R.id.etAttentionCity to "Lima", R.id.etPhone to "987654321", R.id.etAmountExpense to "250.5")
            .forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        send.performClick()
        settle()
        form.waitText("El correo no es válido")
        form.findViewById<EditText>(R.id.etEmail).setText("ana.torres@correo.example")

        form.findViewById<View>(R.id.tvDate).performClick()
        val picker = form.datePicker()
        // Offsets 0 and -90 are accepted while -91 and 1 are not, so the range ends at 0 and
        // reaches back 90, both ends inclusive.
        assertTrue(picker.allows(0) && picker.allows(-90))
        assertFalse(picker.allows(-91) || picker.allows(1))
        picker.confirm()
        // Both spinners move to position 1. The saved request checked at the end shows "0" for
        // typerefund and "1" for attentiontype.
        form.findViewById<Spinner>(R.id.spTypeRefund).setSelection(1)
        form.findViewById<Spinner>(R.id.spAttentionType).setSelection(1)
        send.performClick()
        settle()
        // With every text field, the date and both spinners set, the send still stops on required
        // fields, because the two attachments are also mandatory.
        form.waitText("Completa los campos obligatorios")

        // Each attachment block has its own tvAttached. Clicking it starts a pick, pickDocument
        // answers with the named file, and the file name then shows in the block.
        mapOf(R.id.atForm to "formulario.pdf", R.id.atMedicalBill to "factura.pdf").forEach { (id, name) ->
            form.findViewById<View>(id).findViewById<View>(R.id.tvAttached).performClick()
            form.pickDocument(name)
            form.waitText(name)
        }
        send.performClick()
        // The confirmation dialog names the number of the newly registered request.
        dialogText("Tu solicitud de reembolso N° 3 fue registrada")
        dialogText("Aceptar").performClick()
        // Accepting the dialog closes the form; takeIf keeps the wait going until isFinishing is
        // true.
        waitFor { form.isFinishing.takeIf { it } }

        // The new request is the last entry of the backend's refunds array.
        val saved = server.backend.data("refund").getAsJsonArray("refunds").last().asJsonObject
        assertEquals(listOf("0", "1", "250.5"), listOf("typerefund", "attentiontype", "amount").map { saved[it].asString })
        // Documents are stored with their parameter names, the claim form first and then the
        // medical bill.
        assertEquals(listOf("formulario", "facturahonorariosmedicos"), saved.getAsJsonArray("documents").map { it.asJsonObject["parametername"].asString })
    }

    @Test
    fun trackTheRefundsByStateAndOpenOne() {
        val inbox = open(ui + "MRefundRequestActivity", 4202, "Bandeja de solicitudes")
        inbox.waitText("Reembolso 2")
        // Tab 1 holds the state under which the request tapped next is listed.
        inbox.findViewById<TabLayout>(R.id.tlTitles).getTabAt(1)!!.select()
        inbox.tapRow("Reembolso 1")
        // The detail shows the request's city, date, type, attention type, amount and attached
        // file.
        listOf("Lima", "20/01/2026", "Nuevo diagnóstico", "Ambulatoria", "180.0", "formulario.pdf").forEach { inbox.waitText(it) }
    }

    @Test
    fun downloadTheFormsOfThePlansInsurer() {
        val forms = open(ui + "MRefundDownloadFormActivity", 4203, "Formularios")
        forms.tapRow("Declaración jurada")
        val link = shadowOf(forms).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        // A form row opens as an ACTION_VIEW intent on the file's URL.
        assertEquals("https://files.renrotix.example/andina/declaracion-jurada.pdf", link.dataString)

        // Seeding again with insurerId = 7 switches to an insurer that has no forms, so the list
        // shows its empty message.
        seedSession(server, insurerId = 7)
        open(ui + "MRefundDownloadFormActivity", 4203, "Formularios").waitText("No hay formularios disponibles")
    }
}
