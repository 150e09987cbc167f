/*
 * Walks the wellness module from its functionality tile through the terms list, the terms reader,
 * the surveys list, the two-page survey form, the per-survey result with its PDF and e-mail form,
 * and the general result. Tests that need earlier progress write it first with progress into the
 * backend's stored wellness state under 12345678, then open the landing activity. What shows first
 * depends on that state: with no progress the landing fragment shows, and with both terms accepted
 * the surveys list shows. The last test builds the view model directly to check the IMC rule.
 */
package com.renrotix.lockton.modules.wellness

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.renrotix.lockton.modules.openFunctionality
import com.renrotix.lockton.modules.screen
import com.renrotix.lockton.modules.texts
import com.renrotix.lockton.modules.wellness.ui.LWellnessLandingActivity
import com.renrotix.lockton.modules.wellness.viewmodel.LWellnessViewModel
import com.renrotix.lockton.shared.common.data.wellness.LWellnessRepository
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import com.renrotix.lockton.shared.common.R as S
import com.renrotix.lockton.shared.common.component.R as W

/** The wellness terms, surveys and results from their Home tile, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LWellnessTest {

    @get:Rule
    val server = BackendRule()

    /**
     * Stored answers for survey 1 are weight, height, the derived IMC and a list pick. The typed
     * entries carry idsurveyanswer -1, and the picked one carries an answer id.
     */
    private val physical = """[{"idsurveyquestion":2,"idsurveyanswer":-1,"answer":"70","type":0},{"idsurveyquestion":3,"idsurveyanswer":-1,"answer":"1.75","type":0},
        {"idsurveyquestion":4,"idsurveyanswer":-1,"answer":"22.86","type":0},{"idsurveyquestion":5,"idsurveyanswer":52,"answer":"1 a 3 días","type":5}]"""
    /**
     * These are survey 2's answers. With both surveys stored the general result button is enabled,
     * and the "Leer" answer appears in the general PDF.
     */
    private val emotional = """[{"idsurveyquestion":7,"idsurveyanswer":71,"answer":"Casi siempre","type":2},{"idsurveyquestion":8,"idsurveyanswer":82,"answer":"Leer","type":3}]"""

    /** Ana's stored progress: terms accepted and the surveys done, as the stand-in keeps them. */
    private fun progress(terms: String, surveys: String = "{}") = server.backend.data("wellness").getAsJsonObject("state")
        .add("12345678", JsonParser.parseString("""{"terms":$terms,"surveys":$surveys}"""))

    /**
     * Each call builds a new activity, so the general-result test opens twice to see the changed
     * progress.
     */
    private fun open() = openFunctionality(server, LWellnessLandingActivity::class.java, 3202, "Bienestar")
    private fun Fragment.view(id: Int): View = requireView().findViewById(id)
    /**
     * findViewHolderForAdapterPosition gives null until the row is laid out, so the lookup is
     * retried through waitFor.
     */
    private fun Fragment.row(list: Int, i: Int) = waitFor { (view(list) as RecyclerView).findViewHolderForAdapterPosition(i)?.itemView }
    /**
     * Answer widgets are the container's children in question order, so index 2 on the first page
     * is the IMC field.
     */
    private fun Fragment.answer(i: Int) = (view(R.id.lyContainerQuestion) as LinearLayout).getChildAt(i)
    /**
     * The dialog is looked up in the fragment's own child fragment manager by LMessageDialog.TAG,
     * so a dialog added elsewhere is not found here.
     */
    private fun Fragment.dialog() = waitFor { childFragmentManager.findFragmentByTag(LMessageDialog.TAG) as DialogFragment? }

    @Test
    fun termsAreAcceptedOneAfterAnotherThenTheSurveysOpen() {
        val activity = open()
        val landing = activity.screen(R.id.LWellnessLandingFragment)
        // Tapping the second term before the first is accepted must leave the landing screen in
        // place. This is checked after the main looper has run its pending work.
        landing.row(R.id.rvTerms, 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.LWellnessLandingFragment, landing.findNavController().currentDestination?.id)
        landing.row(R.id.rvTerms, 0).performClick()
        val terms = activity.screen(R.id.LWellnessTermsFragment)
        // The terms are shown through an embedded viewer URL that wraps a file served by the
        // backend under files/.
        assertTrue(shadowOf(terms.view(R.id.wvTerms) as WebView).lastLoadedUrl.startsWith("https://docs.google.com/gview?embedded=true&url=${server.backend.url}files/"))
        terms.view(R.id.btAccept).performClick()
        // Accepting pops back to the same landing fragment instance, not to a new one.
        assertTrue(activity.screen(R.id.LWellnessLandingFragment) === landing)
        // An accepted term's row is dimmed to alpha 0.5, and the wait ends once that has happened.
        waitFor { landing.row(R.id.rvTerms, 0).takeIf { it.findViewById<View>(R.id.clContainerItem).alpha == .5f } }
        landing.row(R.id.rvTerms, 1).performClick()
        activity.screen(R.id.LWellnessTermsFragment).view(R.id.btAccept).performClick()
        // Accepting the last pending term moves on to the surveys list.
        val surveys = activity.screen(R.id.LWellnessSurveyFragment)
        // The period text is awaited before the titles are read, so the titles are checked only
        // after the list has filled.
        waitFor { surveys.requireView().texts().takeIf { "05/01/2026 hasta 20/12/2026" in it } }
        assertTrue(listOf("Evaluación física", "Bienestar emocional").all { it in surveys.requireView().texts() })
    }

    @Test
    fun aSurveyFillsTheImcAndSendsBothPages() {
        // Both terms are accepted, so opening starts on the surveys list.
        progress("[1,2]")
        val activity = open()
        activity.screen(R.id.LWellnessSurveyFragment).row(R.id.rvSurvey, 0).performClick()
        val page1 = activity.screen(R.id.LWellnessSurveyDetailFragment)
        page1.answer(0).findViewById<EditText>(W.id.etRequest).setText("70")
        page1.answer(1).findViewById<EditText>(W.id.etRequest).setText("1.75")
        // Typing 70 and 1.75 fills the IMC field: 70 / (1.75 × 1.75) = 70 / 3.0625 ≈ 22.857, which
        // is shown as 22.86.
        assertEquals("22.86", page1.answer(2).findViewById<EditText>(W.id.etRequest).text.toString())
        page1.view(R.id.btOk).performClick()
        // The second page is a new fragment instance with the same destination id, so identity
        // tells the two pages apart.
        val page2 = waitFor { activity.screen(R.id.LWellnessSurveyDetailFragment).takeIf { it !== page1 } }
        page2.view(R.id.btOk).performClick()
        // Sending page 2 with its required list answer empty shows the required-answers message
        // and does not send.
        waitFor { activity.texts().takeIf { "Responde las preguntas obligatorias" in it } }
        val spinner = page2.answer(0).findViewById<Spinner>(W.id.spAnswer)
        // The listener is called directly with position 2. Position 0 in list answers is the
        // placeholder, so position 2 is the second real option, "1 a 3 días".
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 2, 2)
        page2.view(R.id.btOk).performClick()
        val sent = page2.dialog()
        assertTrue("Gracias, registramos tus respuestas de Evaluación física" in waitFor { sent.view }.texts())
        sent.requireView().findViewById<View>(S.id.btOk).performClick()
        activity.screen(R.id.LWellnessResultFragment)
        // Answers are stored per survey id, here "1", under the user's progress.
        val stored = server.backend.data("wellness").getAsJsonObject("state").getAsJsonObject("12345678").getAsJsonObject("surveys")["1"]
        // The stored order follows the pages: the three typed values from page 1, then the list
        // pick from page 2.
        assertEquals(listOf("70", "1.75", "22.86", "1 a 3 días"), stored.asJsonArray.map { it.asJsonObject["answer"].asString })
    }

    @Test
    fun aSurveyResultShowsItsPdfAndIsEmailed() {
        progress("[1,2]", """{"1":$physical}""")
        val activity = open()
        activity.screen(R.id.LWellnessSurveyFragment).row(R.id.rvSurvey, 0).performClick()
        val result = activity.screen(R.id.LWellnessResultFragment)
        val pdf = "${server.backend.url}files/wellness-1-12345678.pdf"
        // The viewer URL must end in url=<pdf>, which ties the shown document to survey 1 and this
        // user.
        waitFor { shadowOf(result.view(R.id.wvDoc) as WebView).lastLoadedUrl?.takeIf { it.endsWith("url=$pdf") } }
        // PDF literal strings escape parentheses with backslashes, hence the doubled escapes.
        // ISO-8859-1 maps each byte to one char.
        assertTrue("(IMC calculado: 22.86 \\(Peso normal\\))" in URL(pdf).readBytes().toString(Charsets.ISO_8859_1))
        result.view(R.id.cvPdf).performClick()
        // Tapping the PDF card starts an activity whose data is the same PDF URL.
        assertEquals(pdf, shadowOf(activity).nextStartedActivity.dataString)
        val email = result.view(R.id.etEmail) as EditText
        // An empty address and one with no domain must each show their own message, in turn,
        // before a valid address is sent.
        for ((typed, message) in listOf("" to "Ingresa tu correo electrónico", "ana.torres@" to "El correo no tiene un formato válido")) {
            email.setText(typed)
            result.view(R.id.btSendEmail).performClick()
            waitFor { activity.texts().takeIf { message in it } }
        }
        email.setText("ana.torres@correo.example")
        result.view(R.id.btSendEmail).performClick()
        assertTrue("Enviamos el resultado de Evaluación física a ana.torres@correo.example" in waitFor { result.dialog().view }.texts())
        // The backend records each e-mail it sends, and the first record must carry the typed
        // address.
        assertEquals("ana.torres@correo.example",
            server.backend.data("wellness").getAsJsonObject("state").getAsJsonObject("12345678").getAsJsonArray("sent")[0].asJsonObject["email"].asString)
    }

    @Test
    fun theGeneralResultOpensOnlyOnceEverySurveyIsComplete() {
        progress("[1,2]", """{"1":$physical}""")
        val pending = open().screen(R.id.LWellnessSurveyFragment)
        waitFor { pending.requireView().texts().takeIf { "Descargar resultado general" in it } }
        // With only survey 1 stored, the general result button stays disabled.
        assertFalse(pending.view(R.id.btResultGeneral).isEnabled)
        // Adding survey 2 and then opening a new activity makes the screen read the progress
        // again.
        progress("[1,2]", """{"1":$physical,"2":$emotional}""")
        val activity = open()
        val done = activity.screen(R.id.LWellnessSurveyFragment)
        waitFor { done.view(R.id.btResultGeneral).takeIf { it.isEnabled } }.performClick()
        val opened = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The general result opens as ACTION_VIEW on a URL, and its bytes are read straight from
        // the backend.
        val pdf = URL(opened.dataString).readBytes().toString(Charsets.ISO_8859_1)
        // Each expected string is encoded to ISO-8859-1 and decoded back, so accented and
        // inverted-question characters compare byte for byte with the PDF text.
        assertTrue(listOf("(Evaluación física)", "(Bienestar emocional)", "(¿Qué te ayuda a relajarte?: Leer)").all { it.toByteArray(Charsets.ISO_8859_1).toString(Charsets.ISO_8859_1) in pdf })
    }

    @Test
    fun imcIsLeftEmptyWithoutAWeightOrAPositiveHeight() {
        val model = LWellnessViewModel(LWellnessRepository(), MLocalRepository())
        // Each pair is weight to height. 70 and 1.75 give 22.86, while an empty weight, an empty
        // height or a height of 0 each give an empty string.
        assertEquals(listOf("22.86", "", "", ""), listOf("70" to "1.75", "" to "1.75", "70" to "", "70" to "0").map { model.calculateIMC(it.first, it.second) })
    }
}
