/*
 * Drives the hub and its sub-screens under Robolectric. These cover training courses with their
 * exam, results, survey and certificate, diagnosis check lists with a file attachment, the events
 * calendar with registration and rating, and the suggestion mailbox. Most tests edit the server's
 * loveyourselfmore JSON before opening a screen to set up progress, and the tests read the same
 * JSON afterwards to check what the app stored. The helpers wait for texts, dialog buttons and
 * rows because loads and dialogs arrive asynchronously. PickedFiles, together with a registered
 * input stream, plays the document picker's side of an attachment.
 */
package com.renrotix.lockton.modules.loveyourselfmore

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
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
import com.renrotix.v4.mcore.core.extensions.mMonthOfDate
import com.renrotix.v4.mmedia.utils.MPermissionUtils
import java.time.LocalDate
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
import org.robolectric.shadows.ShadowDialog

/** "Quiérete más" and its parts, opened from a Home tile against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoveYourselfMoreJobsTest {

    @get:Rule
    val server = BackendRule()

    /**
     * Both are getters, so each read reaches the server's live data. mine is the progress object
     * under key 12345678, which seedCourse and the rating test replace whole.
     */
    private val lym get() = server.backend.data("loveyourselfmore")
    private val mine get() = lym.getAsJsonObject("progress").getAsJsonObject("12345678")

    /** A fresh app process: no repository kept from another test's server. */
    @Before
    fun session() {
        // Runs before seedSession so that the module's next use builds a repository for this
        // test's server.
        LoveYourselfMoreModule.destroy()
        seedSession(server)
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Ticks the option [text] of the visible question. */
    private fun Activity.choose(text: String) = waitFor { findViewWithText(window.decorView, text) as? RadioButton }.let { it.isChecked = true }

    /** The shown view whose text is exactly [text]. */
    private fun findViewWithText(root: View, text: String): View? = ArrayList<View>().also {
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches any text that contains the argument,
        // ignoring case. The filter therefore keeps only a shown view whose text equals it
        // exactly, so "15" matches 15 but not 150, and every match is cast to TextView.
        root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.firstOrNull { it.isShown && (it as TextView).text.toString() == text }

    /**
     * Polls until the latest dialog exists and shows the given view; until then the null-safe
     * chain yields null and waitFor retries.
     */
    private fun dialogButton(id: Int) = waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(id)?.takeIf { it.isShown } }

    @Test
    fun hubOpensAPartByIdALinkOrSaysSoon() {
        // Appends a subfunctionality of type 1 with id 3599 to the hub's list, which makes the six
        // tiles waited for below.
        lym.getAsJsonArray("subfunctionalities").add(JsonObject().apply {
            addProperty("idfunctionality", 3599); addProperty("name", "Nuevo"); addProperty("type", 1)
        })
        val hub = openFunctionality(3501, "Quiérete más")
        val tiles = hub.findViewById<RecyclerView>(R.id.rvFunctionalities).waitForRows(6)
        assertEquals(listOf("Capacitaciones", "Diagnóstico SST", "Encuentros", "Buzón SST"), tiles.take(4).flatMap { texts(it) })

        // Tile 3 opens the mailbox with its id and name as extras, tile 4 opens a link through
        // ACTION_VIEW, and tile 5 brings up Próximamente.
        tiles[3].performClick()
        val next = shadowOf(hub).nextStartedActivity
        assertEquals("com.renrotix.lockton.modules.loveyourselfmore.ui.mailbox.LLoveYourselfMoreMailboxActivity", next.component?.className)
        assertEquals(3505L to "Buzón SST", next.getLongExtra("functionality_id_arg", 0) to next.getStringExtra("functionality_name_arg"))
        tiles[4].performClick()
        assertEquals(Intent.ACTION_VIEW to "https://blog.renrotix.example/quierete-mas", shadowOf(hub).nextStartedActivity.let { it.action to it.dataString })
        tiles[5].performClick()
        hub.waitForText("Próximamente")
        // The ids in the server's actions list are compared sorted, so the order they are posted
        // in does not matter; the list must be exactly 3501, 3505 and 3506.
        waitFor { lym.getAsJsonArray("actions").map { it.asJsonObject["idfunctionality"].asString }.sorted().takeIf { it == listOf("3501", "3505", "3506") } }
    }

    /** Ana's stored course state: contents viewed and exam attempts (points each). */
    private fun seedCourse(vararg points: Int) = lym.getAsJsonObject("progress").add("12345678", com.google.gson.JsonParser.parseString(
        """{"checked": ["11", "12"], "satisfaction": [], "checklists": {}, "events": {},
           "attempts": {"101": [${points.joinToString { """{"points": $it, "date": "02/03/2026"}""" }}]}}"""))

    /** Capacitaciones → first course, past the welcome and indication popups. */
    private fun openCourse(): Activity {
        // The two popups must be dismissed in turn: the welcome one on entry, and the indication
        // one after the first of the two courses is opened.
        val screen = openFunctionality(3502, "Capacitaciones")
        dialogButton(R.id.tvButton).performClick()
        screen.findViewById<RecyclerView>(R.id.rvCourse).waitForRows(2)[0].performClick()
        dialogButton(R.id.tvButton).performClick()
        return screen
    }

    /**
     * The !! fails the test at once if no tab exists at that index.
     */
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
        // Two letters still leave both courses. Four letters, estr, leave only the stress course,
        // and clearing the field brings both back.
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
        // Tab 1, the exam, is disabled while progress is 0%.
        assertFalse(screen.tab(1).view.isEnabled)
        val rows = screen.findViewById<RecyclerView>(R.id.rvContent).waitForRows(2)
        assertTrue(texts(rows[0]).containsAll(listOf("Estiramientos en 10 minutos", "Video de 10 minutos")))
        rows[0].findViewById<View>(R.id.btShowVideo).performClick()
        assertEquals("https://videos.renrotix.example/estiramientos", shadowOf(screen).nextStartedActivity.dataString)

        // The course has two contents, so checking one gives 50%.
        rows[0].findViewById<View>(R.id.ivCheck).performClick()
        screen.waitForText("Progreso 50%")
        // A second tap on a checked content does not undo it: checking the other content next
        // reaches 100%, not 50%, and only then does tab 4 enable.
        rows[0].findViewById<View>(R.id.ivCheck).performClick()
        assertFalse(screen.tab(4).view.isEnabled)
        screen.findViewById<RecyclerView>(R.id.rvContent).waitForRows(2)[1].findViewById<View>(R.id.ivCheck).performClick()
        screen.waitForText("Progreso 100%")
        assertTrue(screen.tab(4).view.isEnabled)
        // After the taps, the server's checked list holds both content ids in order.
        assertEquals(listOf("11", "12"), mine.getAsJsonArray("checked").map { it.asString })
    }

    @Test
    fun examIsLockedThenAFailedAndAPassedAttemptShowInResults() {
        // The attempts list is empty, so the results table later lists only the two attempts made
        // here.
        seedCourse()
        val screen = openCourse()
        screen.tab(1).select()
        screen.waitForText("Empezar")
        // The exam's data must be in before it can start.
        waitFor { screen.findViewById<android.widget.TextView>(R.id.tvNumberqQuestion).text.takeIf { it.isNotBlank() } }
        // Question 1 of 2 appears only after the start button and then the confirmation dialog's
        // OK.
        screen.click(R.id.btInit)
        dialogButton(R.id.btOk).performClick()
        screen.waitForText("PREGUNTA 1/2")
        (screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // After the back press, pressing OK with nothing ticked must bring the prompt to select an
        // answer to the first question, so the exam is still open.
        screen.click(R.id.btOk)
        screen.waitForText("Seleccionar ¿Cada cuánto tiempo se recomienda una pausa activa?")
        // Two attempts are made: a wrong first answer scores 10 points and two right answers score
        // 20. Each attempt ends with a result dialog whose OK is pressed before the next one
        // starts.
        for ((answers, result) in listOf(listOf("Nunca", "A la altura de los ojos") to "10 puntos", listOf("Cada 2 horas", "A la altura de los ojos") to "20 puntos")) {
            answers.forEachIndexed { i, answer ->
                screen.waitForText("PREGUNTA ${i + 1}/2")
                screen.choose(answer)
                screen.click(R.id.btOk)
            }
            // Waits for the result dialog's OK button so the dialog's texts are in place before
            // they are read.
            dialogButton(R.id.btOk)
            assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(result))
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btOk).performClick()
        }
        screen.waitForText("Completado")
        screen.tab(2).select()
        // The three rows are the header and one row per attempt, with the attempt number in column
        // 0 and the grade in column 2.
        val rows = screen.findViewById<RecyclerView>(R.id.rvPoints).waitForRows(3).map { texts(it) }
        assertEquals(listOf("Intentos", "Fecha", "Calificación"), rows[0])
        assertEquals(listOf("1", "10"), rows[1].let { listOf(it[0], it[2]) })
        assertEquals(listOf("2", "20"), rows[2].let { listOf(it[0], it[2]) })
        screen.waitForText("Aprobado")
    }

    @Test
    fun satisfactionSurveyAsksEveryAnswerThenShowsTheThanks() {
        // Stores both contents as checked and one attempt of 10 points before the course is
        // opened.
        seedCourse(10)
        val screen = openCourse()
        screen.tab(3).select()
        screen.waitForText("¿Qué tema te gustaría aprender?*")
        // Pressing OK with nothing filled prompts for the text question first. After the text and
        // the Sí option are given, the survey completes and the server's satisfaction list is
        // exactly 201.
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
        // With a single 10-point attempt the result is Desaprobado, and download only shows the
        // message that the evaluation is incomplete.
        screen.waitForText("Desaprobado")
        screen.click(R.id.tvDownload)
        screen.waitForText("Aun no se ha completado la evaluación")
        // Replaces the stored attempts with 10 and 20 points. After switching to tab 0 and back to
        // tab 4, the certificate tab shows Aprobado and its file card.
        seedCourse(10, 20)
        screen.tab(0).select()
        screen.tab(4).select()
        screen.waitForText("Aprobado")
        assertTrue(screen.findViewById<View>(R.id.cvFile).isShown)
        screen.click(R.id.tvDownload)
        assertEquals("https://docs.renrotix.example/certificados/pausas-activas.pdf", shadowOf(screen).nextStartedActivity.dataString)
    }

    /** Answers the first check list up to its last question and attaches riesgo.csv there. */
    private fun attachTheFileToTheChecklist(): Activity {
        // Permissions, the provider that gives the file's name and the input stream that gives its
        // bytes are all set before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*MPermissionUtils.getPermissionDefault())
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        // The supplier returns the bytes of TEXT each time the URI is opened; a test can register
        // another supplier later to change what reading returns.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(PickedFiles.URI) { PickedFiles.TEXT.byteInputStream() }
        val screen = openFunctionality(3503, "Diagnóstico SST")
        val areas = screen.findViewById<RecyclerView>(R.id.rvContent).waitForRows(2)
        // Overall progress and the first area both start at 0% before any list is answered.
        assertEquals(listOf("Avance general", "0%"), texts(screen.window.decorView).take(2))
        assertEquals(listOf("Oficinas administrativas", "Progreso 0%"), texts(areas[0]))
        areas[0].performClick()
        screen.waitForText("Oficinas administrativas")
        screen.findViewById<RecyclerView>(R.id.rvContent).waitForRows(2)[0].performClick()

        screen.waitForText("Siguiente")
        // Next on the intro, then Next with nothing ticked, must bring the select prompt for the
        // first question.
        screen.click(R.id.btNext)
        screen.waitForText("Seleccionar ¿Los pasillos están libres de obstáculos?")
        screen.choose("Sí")
        screen.click(R.id.btNext)
        // The last question shows Finalizar together with a back button. Its Sí answer and the
        // typed text are not enough, because Next then asks for the risk evidence file.
        screen.waitForText("Finalizar")
        assertTrue(screen.findViewById<View>(R.id.btBack).isShown)
        screen.choose("Sí")
        screen.findViewById<EditText>(com.renrotix.lockton.shared.common.component.R.id.etRequest).setText("Cables sueltos")
        screen.click(R.id.btNext)
        screen.waitForText("Evidencia del riesgo")
        screen.click(com.renrotix.lockton.shared.common.component.R.id.lyWidgetAdjunct)
        // The attach widget starts an activity for result. Answering it with the provider's URI
        // hands the file to the screen, which then shows the name returned by the provider's
        // query.
        val picker = waitFor { shadowOf(screen).nextStartedActivityForResult }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(PickedFiles.URI))
        screen.waitForText("riesgo.csv")
        return screen
    }

    @Test
    fun checkListIsCompletedWithAnAttachmentAndRaisesTheProgress() {
        val screen = attachTheFileToTheChecklist()
        // Next on the last question sends the check list, and its success dialog names it, Orden y
        // limpieza.
        screen.click(R.id.btNext)
        val ok = dialogButton(R.id.btOk)
        assertTrue(texts(ok.rootView).containsAll(listOf("Check list finalizado", "Se registró el check list Orden y limpieza")))
        ok.performClick()
        // One completed check list out of the two areas' lists gives 50%.
        screen.waitForText("50%")
        assertEquals(listOf("Orden y limpieza", "Completado"), texts(screen.findViewById<RecyclerView>(R.id.rvContent).waitForRows(2)[0]))
        val file = mine.getAsJsonObject("checklists").getAsJsonObject("301").getAsJsonArray("answers").map { it.asJsonObject }.first { it.has("file") }
        // TEXT is plain ASCII, so its character count equals the stored size in bytes.
        assertEquals("riesgo.csv" to PickedFiles.TEXT.length, file.getAsJsonObject("file").let { it["filename"].asString to it["size"].asInt })
    }

    @Test
    fun anAttachmentRevokedBeforeSendingStopsTheChecklistWithItsError() {
        val screen = attachTheFileToTheChecklist()
        // Re-registering makes opening the URI throw after the file was picked but before it is
        // sent; the exception's message is what the screen must show.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(PickedFiles.URI) {
            throw java.io.FileNotFoundException("riesgo.csv ya no está disponible")
        }
        screen.click(R.id.btNext)
        screen.waitForText("riesgo.csv ya no está disponible")
    }

    /** Events of the stand-in today: the workshop started at midnight, the talk starts at 23:59. */
    private fun eventsToday(talk: LocalDate = LocalDate.now()) = lym.getAsJsonArray("events").map { it.asJsonObject }.let { (workshop, other) ->
        workshop.addProperty("date", LocalDate.now().toString()); workshop.addProperty("hourstart", "00:00:00"); workshop.addProperty("hourend", "00:30:00")
        // The first two events are destructured. The workshop is set to run from midnight to 00:30
        // today, and the talk at 23:59 on the given day, today unless another date is passed, so
        // it has not started yet.
        other.addProperty("date", talk.toString()); other.addProperty("hourstart", "23:59:00"); other.addProperty("hourend", "23:59:59")
    }

    @Test
    fun calendarShowsTheDaysEventsAndAsksEachMonth() {
        // Day 15 of next month. Moving the talk there leaves the workshop as the only event today.
        val next = LocalDate.now().plusMonths(1).withDayOfMonth(15)
        eventsToday(next)
        val screen = openFunctionality(3504, "Encuentros")
        val row = screen.findViewById<RecyclerView>(R.id.rvEvent).waitForRows(1)[0]
        assertEquals(listOf("Taller de pausas activas", "Virtual", "12:00 AM - 12:30 AM"), texts(row))
        // mMonthOfDate takes a zero-based month, hence monthValue - 1; the header reads the day,
        // then de, then the month name.
        assertEquals("${LocalDate.now().dayOfMonth} de ${mMonthOfDate(LocalDate.now().monthValue - 1)}", screen.findViewById<TextView>(R.id.tvDate).text.toString())

        // The arrow moves the calendar to the next month, where day 15 must be found.
        screen.click(com.renrotix.v4.mcore.ui.R.id.mImageViewNext)
        val day = waitFor { findViewWithText(screen.findViewById(R.id.calendarView), "15") }
        // The day's text sits in a cell whose parent carries the click listener, so the test waits
        // for that listener and clicks the parent.
        waitFor { (day.parent as View).takeIf { it.hasOnClickListeners() } }.performClick()
        screen.waitForText("15 de ${mMonthOfDate(next.monthValue - 1)}")
    }

    @Test
    fun registeringShowsTheMeetingAndTheRatingWaitsForTheStart() {
        eventsToday()
        val screen = openFunctionality(3504, "Encuentros")
        // Row 1 is the talk with a physical location. Once registered, its meeting button stays
        // hidden, and rating is refused because the event has not started.
        screen.findViewById<RecyclerView>(R.id.rvEvent).waitForRows(2)[1].performClick()
        screen.waitForText("Auditorio principal, piso 3")
        screen.click(R.id.btRegister)
        screen.waitForText("Registrado")
        assertFalse(screen.findViewById<View>(R.id.btMeeting).isShown)
        screen.click(R.id.btQualify)
        screen.waitForText("El evento aún no ha iniciado")

        // Back returns to the event list; row 0, the virtual workshop, shows its meeting button
        // once registered.
        screen.onBackPressed()
        waitFor { screen.findViewById<RecyclerView>(R.id.rvEvent) }.waitForRows(2)[0].performClick()
        screen.waitForText("Virtual")
        screen.click(R.id.btRegister)
        waitFor { screen.findViewById<View>(R.id.btMeeting).takeIf { it.isShown } }.performClick()
        assertEquals("https://meet.renrotix.example/pausas", shadowOf(screen).nextStartedActivity.dataString)
        // Registering both events leaves keys 1 and 2 in the stored events object.
        assertEquals(setOf("1", "2"), mine.getAsJsonObject("events").keySet())
    }

    @Test
    fun attendedEventIsRatedOnce() {
        eventsToday()
        // Event 1 is stored as attended (assist 1) with no survey yet, so its rating button is
        // shown.
        lym.getAsJsonObject("progress").add("12345678", com.google.gson.JsonParser.parseString(
            """{"checked": [], "satisfaction": [], "attempts": {}, "checklists": {}, "events": {"1": {"assist": 1}}}"""))
        val screen = openFunctionality(3504, "Encuentros")
        screen.findViewById<RecyclerView>(R.id.rvEvent).waitForRows(2)[0].performClick()
        waitFor { screen.findViewById<View>(R.id.btQualify).takeIf { it.isShown } }.performClick()
        screen.waitForText("Comentarios*")
        // Submitting empty first prompts for the choice question, and after Sí it prompts for the
        // comment text.
        screen.click(R.id.btOk)
        screen.waitForText("Seleccionar ¿El taller cumplió tus expectativas?")
        screen.choose("Sí")
        screen.click(R.id.btOk)
        screen.waitForText("Ingresar Comentarios")
        screen.findViewById<EditText>(com.renrotix.lockton.shared.common.component.R.id.etRequest).setText("Muy útil")
        screen.click(R.id.btOk)
        val ok = dialogButton(R.id.btOk)
        assertTrue(texts(ok.rootView).contains("Encuesta completada"))
        ok.performClick()
        // Reopening the same event and rating it again must show the already-completed message,
        // and the server stores survey 1 for event 1.
        waitFor { screen.findViewById<RecyclerView>(R.id.rvEvent) }.waitForRows(2)[0].performClick()
        waitFor { screen.findViewById<View>(R.id.btQualify).takeIf { it.isShown } }.performClick()
        screen.waitForText("Encuesta ya fue completada")
        assertEquals(1, mine.getAsJsonObject("events").getAsJsonObject("1")["survey"].asInt)
    }

    @Test
    fun mailboxRemindsAsksForAMessageAndStoresTheSuggestion() {
        val screen = openFunctionality(3505, "Buzón SST")
        // A reminder dialog appears when the screen opens; its OK is pressed before the form is
        // used.
        val reminder = dialogButton(R.id.btOk)
        assertTrue(texts(reminder.rootView).contains("Recuerda que las sugerencias son exclusivamente referentes a SST"))
        reminder.performClick()
        // Sending with no message must show Ingrese un mensaje.
        screen.click(R.id.btSend)
        screen.waitForText("Ingrese un mensaje")
        screen.findViewById<EditText>(R.id.etMessage).setText("Falta señalizar la salida de emergencia")
        // The checkbox is ticked before sending; the stored suggestion then holds the message and
        // a from value of 1.
        screen.click(R.id.cbCheck)
        screen.click(R.id.btSend)
        val ok = dialogButton(R.id.btOk)
        assertTrue(texts(ok.rootView).contains("Mensaje enviado"))
        ok.performClick()
        // Closing the success dialog finishes the mailbox screen.
        assertTrue(screen.isFinishing)
        val stored = lym.getAsJsonArray("suggestions")[0].asJsonObject
        assertEquals("Falta señalizar la salida de emergencia" to 1, stored["message"].asString to stored["from"].asInt)
    }
}

/** The device's documents as the system picker hands one to the app: riesgo.csv (its bytes are registered by the test). */
class PickedFiles : ContentProvider() {
    /**
     * URI is built from AUTHORITY, the authority the provider is registered under, so the app's
     * queries on it reach this provider.
     */
    companion object {
        const val AUTHORITY = "com.renrotix.lockton.test.documents"
        const val TEXT = "zona,riesgo\nalmacen,cables sueltos\n"
        val URI: Uri = Uri.parse("content://$AUTHORITY/riesgo.csv")
    }

    override fun onCreate() = true
    override fun getType(uri: Uri) = "text/csv"
    /**
     * Every query, whatever its URI or projection, returns a single row with only the display name
     * riesgo.csv; the screen takes the file name from this row.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("riesgo.csv")) }
    /**
     * Writes change nothing: insert returns null, and update and delete report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
}
