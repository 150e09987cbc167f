package com.renrotix.lockton.modules.loveyourselfmore

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.renrotix.lockton.shared.common.data.di.LoveYourselfMoreModule
import com.renrotix.mmodules.mhealth.openFunctionality
import com.renrotix.mmodules.mhealth.seedSession
import com.renrotix.mmodules.mhealth.texts
import com.renrotix.mmodules.mhealth.waitForRows
import com.renrotix.mmodules.mhealth.waitForText
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J26–J36: "Quiérete más" and its parts, opened from a Home tile against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoveYourselfMoreJobsTest {

    @get:Rule
    val server = BackendRule()

    private val lym get() = server.backend.data("loveyourselfmore")
    private val mine get() = lym.getAsJsonObject("progress").getAsJsonObject("12345678")

    /** A fresh app process: no repository kept from another test's server. */
    @Before
    fun session() {
        LoveYourselfMoreModule.destroy()
        seedSession(server)
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Ticks the option [text] of the visible question. */
    private fun Activity.choose(text: String) = waitFor {
        texts(window.decorView).let { findViewWithText(window.decorView, text) as? RadioButton }
    }.let { it.isChecked = true }

    private fun findViewWithText(root: View, text: String): View? = ArrayList<View>().also {
        root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.firstOrNull { it.isShown }

    private fun dialogButton(id: Int) = waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(id)?.takeIf { it.isShown } }

    @Test
    fun hubOpensAPartByIdALinkOrSaysSoon() {
        lym.getAsJsonArray("subfunctionalities").add(JsonObject().apply {
            addProperty("idfunctionality", 3599); addProperty("name", "Nuevo"); addProperty("type", 1)
        })
        val hub = openFunctionality(3501, "Quiérete más")
        val tiles = hub.findViewById<RecyclerView>(R.id.rvFunctionalities).waitForRows(6)
        assertEquals(listOf("Capacitaciones", "Diagnóstico SST", "Encuentros", "Buzón SST"), tiles.take(4).flatMap { texts(it) })

        tiles[3].performClick()
        val next = shadowOf(hub).nextStartedActivity
        assertEquals("com.renrotix.lockton.modules.loveyourselfmore.ui.mailbox.LLoveYourselfMoreMailboxActivity", next.component?.className)
        assertEquals(3505L to "Buzón SST", next.getLongExtra("functionality_id_arg", 0) to next.getStringExtra("functionality_name_arg"))
        tiles[4].performClick()
        assertEquals(Intent.ACTION_VIEW to "https://blog.renrotix.example/quierete-mas", shadowOf(hub).nextStartedActivity.let { it.action to it.dataString })
        tiles[5].performClick()
        hub.waitForText("Próximamente")
        waitFor { lym.getAsJsonArray("actions").map { it.asJsonObject["idfunctionality"].asString }.sorted().takeIf { it == listOf("3501", "3505", "3506") } }
    }

    /** Ana's stored course state: contents viewed and exam attempts (points each). */
    private fun seedCourse(vararg points: Int) = lym.getAsJsonObject("progress").add("12345678", com.google.gson.JsonParser.parseString(
        """{"checked": ["11", "12"], "satisfaction": [], "checklists": {}, "events": {},
           "attempts": {"101": [${points.joinToString { """{"points": $it, "date": "02/03/2026"}""" }}]}}"""))

    /** Capacitaciones → first course, past the welcome and indication popups. */
    private fun openCourse(): Activity {
        val screen = openFunctionality(3502, "Capacitaciones")
        dialogButton(R.id.tvButton).performClick()
        screen.findViewById<RecyclerView>(R.id.rvCourse).waitForRows(2)[0].performClick()
        dialogButton(R.id.tvButton).performClick()
        return screen
    }

    private fun Activity.tab(index: Int) = waitFor { findViewById<TabLayout>(R.id.tlSection) }.getTabAt(index)!!

    @Test
    fun coursesShowTheWelcomeAndSearchFromThreeLetters() {
        val screen = openFunctionality(3502, "Capacitaciones")
        val welcome = dialogButton(R.id.tvButton)
        assertTrue(texts(welcome.rootView).contains("¡Bienvenido a Capacitaciones!"))
        welcome.performClick()
        val list = screen.findViewById<RecyclerView>(R.id.rvCourse)
        assertEquals(listOf("Salud ocupacional", "Pausas activas en la oficina", "Progreso 0%"), texts(list.waitForRows(2)[0]))
        val search = screen.findViewById<EditText>(R.id.etSearch)
        search.setText("es")
        assertEquals(2, list.waitForRows(2).size)
        search.setText("estr")
        assertEquals(listOf("Bienestar", "Manejo del estrés", "Progreso 0%"), texts(list.waitForRows(1)[0]))
        search.setText("")
        list.waitForRows(2)
    }

    @Test
    fun checkingContentRaisesProgressAndUnlocksTheTabs() {
        val screen = openCourse()
        screen.waitForText("Progreso 0%")
        assertFalse(screen.tab(1).view.isEnabled)
        val rows = screen.findViewById<RecyclerView>(R.id.rvContent).waitForRows(2)
        assertTrue(texts(rows[0]).containsAll(listOf("Estiramientos en 10 minutos", "Video de 10 minutos")))
        rows[0].findViewById<View>(R.id.btShowVideo).performClick()
        assertEquals("https://videos.renrotix.example/estiramientos", shadowOf(screen).nextStartedActivity.dataString)

        rows[0].findViewById<View>(R.id.ivCheck).performClick()
        screen.waitForText("Progreso 50%")
        rows[0].findViewById<View>(R.id.ivCheck).performClick()
        assertFalse(screen.tab(4).view.isEnabled)
        screen.findViewById<RecyclerView>(R.id.rvContent).waitForRows(2)[1].findViewById<View>(R.id.ivCheck).performClick()
        screen.waitForText("Progreso 100%")
        assertTrue(screen.tab(4).view.isEnabled)
        assertEquals(listOf("11", "12"), mine.getAsJsonArray("checked").map { it.asString })
    }

    @Test
    fun examIsLockedThenAFailedAndAPassedAttemptShowInResults() {
        seedCourse()
        val screen = openCourse()
        screen.tab(1).select()
        screen.waitForText("Empezar")
        screen.click(R.id.btInit)
        dialogButton(R.id.btOk).performClick()
        screen.waitForText("PREGUNTA 1/2")
        (screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.click(R.id.btOk)
        screen.waitForText("Seleccionar ¿Cada cuánto tiempo se recomienda una pausa activa?")
        for ((answers, result) in listOf(listOf("Nunca", "A la altura de los ojos") to "10 puntos", listOf("Cada 2 horas", "A la altura de los ojos") to "20 puntos")) {
            answers.forEachIndexed { i, answer ->
                screen.waitForText("PREGUNTA ${i + 1}/2")
                screen.choose(answer)
                screen.click(R.id.btOk)
            }
            dialogButton(R.id.btOk)
            assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(result))
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btOk).performClick()
        }
        screen.waitForText("Completado")
        screen.tab(2).select()
        val rows = screen.findViewById<RecyclerView>(R.id.rvPoints).waitForRows(3).map { texts(it) }
        assertEquals(listOf("Intentos", "Fecha", "Calificación"), rows[0])
        assertEquals(listOf("1", "10"), rows[1].let { listOf(it[0], it[2]) })
        assertEquals(listOf("2", "20"), rows[2].let { listOf(it[0], it[2]) })
        screen.waitForText("Aprobado")
    }

    @Test
    fun satisfactionSurveyAsksEveryAnswerThenShowsTheThanks() {
        seedCourse(10)
        val screen = openCourse()
        screen.tab(3).select()
        screen.waitForText("¿Qué tema te gustaría aprender?*")
        screen.click(R.id.btOk)
        screen.waitForText("Ingresar ¿Qué tema te gustaría aprender?")
        screen.findViewById<EditText>(com.renrotix.lockton.shared.common.component.R.id.etRequest).setText("Nutrición")
        screen.choose("Sí")
        screen.click(R.id.btOk)
        screen.waitForText("Ya completaste la encuesta de satisfacción. ¡Gracias!")
        assertEquals(listOf("201"), mine.getAsJsonArray("satisfaction").map { it.asString })
    }

    @Test
    fun certificateDownloadsOnceThePassedAttemptIsStored() {
        seedCourse(10)
        val screen = openCourse()
        screen.tab(4).select()
        screen.waitForText("Desaprobado")
        screen.click(R.id.tvDownload)
        screen.waitForText("Aun no se ha completado la evaluación")
        seedCourse(10, 20)
        screen.tab(0).select()
        screen.tab(4).select()
        screen.waitForText("Aprobado")
        assertTrue(screen.findViewById<View>(R.id.cvFile).isShown)
        screen.click(R.id.tvDownload)
        assertEquals("https://docs.renrotix.example/certificados/pausas-activas.pdf", shadowOf(screen).nextStartedActivity.dataString)
    }
}
