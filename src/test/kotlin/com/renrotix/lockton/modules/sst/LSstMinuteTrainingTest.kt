/*
 * Walks the SST minutes and trainings screens end to end: recording a minute through its
 * validation messages and a participant, finding it again as creator and as participant,
 * completing a training's courses, and passing its evaluation then signing the certificate. The
 * before step clears SstModule and saves a session for one document number; the minutes test
 * repeats the clear and swaps the token to see the same data as a second user. pickHour and shown
 * reach Material pickers the screens open as dialog fragments, and okDialog presses btOk on the
 * latest dialog.
 */
package com.renrotix.lockton.modules.sst

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.dialogs.LSignatureDialog
import com.renrotix.mmodules.confirm
import com.renrotix.mmodules.dialogText
import com.renrotix.mmodules.find
import com.renrotix.mmodules.mhealth.openFunctionality
import com.renrotix.mmodules.mhealth.seedSession
import com.renrotix.mmodules.mhealth.texts
import com.renrotix.mmodules.mhealth.waitForText
import com.renrotix.mmodules.tapRow
import com.renrotix.mmodules.waitText
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.renrotix.lockton.shared.common.R as SharedR

/** SST minutes and trainings, reached from their cards on the Home tile's SST menu (functionalities 3603, 3604). */
@RunWith(RobolectricTestRunner::class)
class LSstMinuteTrainingTest {

    @get:Rule
    val server = BackendRule()

    @Before
    fun session() {
        // destroy runs before seeding so the repository built during the test uses this test's
        // server and session.
        SstModule.destroy()
        seedSession(server)
        // Saving the affiliate's name parts lets the minute form show the creator's full name,
        // checked later from both sides.
        MDataInjector.getInstance().providePreferences().saveSession(MAffiliate("12345678", "Ana", "Torres", "Ruiz"))
    }

    /** Sets the shown clock to [hour]:00 (its dial has no public setter) and confirms it. */
    private fun AppCompatActivity.pickHour(field: Int, hour: Int) {
        findViewById<View>(field).performClick()
        val picker = shown<MaterialTimePicker>()
        // Reflection reads the picker's private time field and calls setHourOfDay on it, so it
        // depends on those member names in the Material library.
        val time = MaterialTimePicker::class.java.getDeclaredField("time").apply { isAccessible = true }.get(picker)
        time.javaClass.getMethod("setHourOfDay", Int::class.java).apply { isAccessible = true }.invoke(time, hour)
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
    }

    /**
     * Assumes the latest dialog holds SharedR.id.btOk; any other dialog makes findViewById return
     * null and the click fail.
     */
    private fun okDialog() = ShadowDialog.getLatestDialog().findViewById<View>(SharedR.id.btOk).performClick()

    @Test
    fun recordAMinuteThenFindItAsCreatorAndAsParticipant() {
        val minutes = openFunctionality(3603, "Actas") as AppCompatActivity
        minutes.waitText("Registrar acta").performClick()
        minutes.waitText("Ana Torres Ruiz")
        val send = minutes.waitText("Enviar")
        send.performClick()
        // Sending the empty form shows the first validation message, the one for the title.
        minutes.waitForText("Ingrese título")
        minutes.findViewById<EditText>(R.id.etTitle).setText("Comité de marzo")
        // Index 3 is only valid once all four types are in the spinner's adapter.
        waitFor { minutes.findViewById<Spinner>(R.id.spType).adapter?.count?.takeIf { it == 4 } }
        minutes.findViewById<Spinner>(R.id.spType).setSelection(3)
        minutes.findViewById<View>(R.id.tvDate).performClick()
        // The confirmed date is today's, which the row title checked later builds from
        // LocalDate.now().
        minutes.shown<MaterialDatePicker<*>>().confirm()
        minutes.pickHour(R.id.tvStartTime, 14)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) // the first message slides out
        minutes.pickHour(R.id.tvEndTime, 9)
        // An end hour of 9 before a start of 14 is rejected with its message; 16 is then accepted.
        minutes.waitForText("La hora de fin no puede ser antes que la hora de inicio")
        minutes.pickHour(R.id.tvEndTime, 16)
        minutes.findViewById<EditText>(R.id.etReason).setText("Revisión de extintores")
        send.performClick()
        // With every field valid, sending stops at the rule that asks for a participant.
        minutes.waitForText("Agregar un participante")

        minutes.waitText("Agregar participante").performClick()
        // The search field exists only once the add screen has opened, hence the wait before
        // typing.
        waitFor { minutes.findViewById<EditText>(R.id.etSearch) }.setText("Díaz")
        minutes.tapRow("11223344")
        // Back returns to the form, which now lists the chosen participant as document number and
        // name.
        minutes.onBackPressed()
        minutes.waitText("11223344 - María Díaz León")
        send.performClick()
        // The confirmation shows minute number 1 and the participant count.
        dialogText("Acta N° 1 registrada con 1 participante(s)")
        okDialog()

        val today = LocalDate.now()
        minutes.waitText("Actas creadas").performClick()
        minutes.waitText("Acta de enero  05/01/26")
        minutes.findViewById<View>(R.id.tvStartDate).performClick()
        minutes.shown<MaterialDatePicker<*>>().confirm()
        // Row titles are the minute title, two spaces and the date as dd/MM/yy.
        minutes.tapRow("Comité de marzo  " + today.format(DateTimeFormatter.ofPattern("dd/MM/yy")))
        minutes.waitText("Comité SST")
        minutes.waitText("María Díaz León")
        // After the date filter and opening the detail, no shown TextView still reads the older
        // minute's row title.
        assertTrue(find(minutes.window.decorView) { it is android.widget.TextView && it.text == "Acta de enero  05/01/26" && it.isShown } == null)

        // María sees it among the minutes she takes part in.
        SstModule.destroy()
        // A token issued for the participant's document number makes the backend answer as that
        // user, and SstModule was destroyed just before so the repository is built again for it.
        MDataInjector.getInstance().providePreferences().saveToken(server.backend.newToken("11223344"))
        val hers = openFunctionality(3603, "Actas")
        hers.waitText("Actas en las que participo").performClick()
        hers.tapRow("Comité de marzo  " + today.format(DateTimeFormatter.ofPattern("dd/MM/yy")))
        // The participant sees the creator's name on the same minute.
        hers.waitText("Ana Torres Ruiz")
    }

    @Test
    fun takeTheCoursesOfATraining() {
        val trainings = openFunctionality(3604, "Capacitaciones")
        trainings.waitText("0%")
        trainings.tapRow("Uso de extintores")
        trainings.waitText("Evaluación de extintores")
        trainings.tapRow("Evaluación de extintores")
        // The evaluation is not available while its courses are still undone.
        trainings.waitForText("No disponible")
        val courses = listOf("Tipos de extintores" to "Mira el video completo.", "Manual de uso" to "Lee el manual.")
        // done is the loop index, so after course n counted from 0 the list must show n+1
        // Realizado marks.
        for ((done, course) in courses.withIndex()) {
            val (title, indications) = course
            trainings.tapRow(title)
            trainings.waitText(indications)
            trainings.waitText("Iniciar").performClick()
            trainings.waitText("Finalizar").performClick()
            dialogText("Completaste el curso $title")
            okDialog()
            // A finished course leaves its start button shown but disabled.
            waitFor { trainings.findViewById<View>(R.id.btStart)?.takeIf { it.isShown && !it.isEnabled } }
            trainings.onBackPressed()
            waitFor { texts(trainings.window.decorView).count { it == "Realizado" }.takeIf { it == done + 1 } }
        }
        trainings.onBackPressed()
        // 66% is consistent with two of three items, the two courses and the evaluation, with the
        // fraction cut to a whole number.
        trainings.waitText("66%")
    }

    @Test
    fun takeTheEvaluationAndSignTheCertificate() {
        // Seeding progress with both course ids marks the courses done for this user, so the
        // evaluation opens at once.
        server.backend.data("sst").getAsJsonObject("progress").add("12345678", com.google.gson.JsonParser.parseString(
            """{"courses": [711, 712], "evaluations": {}}"""))
        val trainings = openFunctionality(3604, "Capacitaciones") as AppCompatActivity
        trainings.tapRow("Uso de extintores")
        trainings.tapRow("Evaluación de extintores")
        trainings.waitText("Responde todas las preguntas.")
        trainings.waitText("Iniciar").performClick()
        trainings.waitText("CO2")
        val send = trainings.waitText("Enviar")
        send.performClick()
        // Each send with an unanswered question names the first one left, in order: the radio
        // question, then the spinner, then the free text.
        trainings.waitForText("Seleccionar ¿Qué extintor se usa en fuego eléctrico?")
        (trainings.waitText("CO2") as RadioButton).isChecked = true
        val questions = trainings.findViewById<android.view.ViewGroup>(R.id.lyContainerQuestion)
        (find(questions) { it is Spinner } as Spinner).setSelection(1)
        send.performClick()
        trainings.waitForText("Ingresar ¿Dónde se ubican los extintores?")
        (find(questions) { it is EditText } as EditText).setText("Junto a las salidas")
        send.performClick()
        // The result dialog counts three correct and no wrong answers.
        dialogText("Preguntas: 3")
        val result = ShadowDialog.getLatestDialog()
        assertEquals("3", result.findViewById<android.widget.TextView>(R.id.tvCorrect).text.toString())
        assertEquals("0", result.findViewById<android.widget.TextView>(R.id.tvInCorrect).text.toString())
        result.findViewById<View>(R.id.btOk).performClick()

        trainings.waitText("12345678")
        trainings.onBackPressed()
        trainings.waitForText("Completa la constancia de participación")
        trainings.findViewById<View>(R.id.ivSignature).performClick()
        val pad = trainings.shown<LSignatureDialog>().requireDialog().findViewById<View>(SharedR.id.cvFirm)
        // The three events share one down time t, so the pad reads them as a single stroke from 10
        // to 90 on both axes.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f).forEach { (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, x, 0))
        }
        trainings.shown<LSignatureDialog>().requireDialog().findViewById<View>(SharedR.id.tvSave).performClick()
        trainings.waitText("Enviar").performClick()
        dialogText("Tu constancia de participación fue generada")
        // The signature file is stored under the user's document number, and the bytes must decode
        // to a bitmap with a width.
        val signature = server.backend.files["sst/signatures/12345678-721.png"]!!
        assertTrue(android.graphics.BitmapFactory.decodeByteArray(signature, 0, signature.size).width > 0)
        okDialog()
        trainings.waitText("3") // the completed evaluation shows its corrects instead of Start
    }
}
