/*
 * Drives the financial-health test from its Home tile, functionality 3201. openFunctionality saves
 * a session and starts the activity the navigation engine resolves. takeTest answers three survey
 * pages of two questions each, checking that an unanswered page stays put with a warning, and
 * returns the popup the last page opens. The tests then check the answers the backend stored, the
 * result screen and its PDF, a survey page rebuilt after a configuration change, and the sign-off
 * on an expired token. Every page uses the same destination, so pages are told apart by fragment
 * instance.
 */
package com.renrotix.lockton.modules.financialtest

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.renrotix.lockton.modules.financialtest.ui.LFinancialTestActivity
import com.renrotix.lockton.modules.openFunctionality
import com.renrotix.lockton.modules.screen
import com.renrotix.lockton.modules.startFunctionality
import com.renrotix.lockton.modules.texts
import com.renrotix.lockton.shared.common.component.answer.LCheckBoxAnswer
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.v4.mcore.data.di.MDataInjector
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
import com.renrotix.lockton.shared.common.component.R as W

/** The financial-health test from its Home tile, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LFinancialTestTest {

    @get:Rule
    val server = BackendRule()

    /**
     * Uses the default token that openFunctionality creates for the seeded user.
     */
    private fun open() = openFunctionality(server, LFinancialTestActivity::class.java, 3201, "Test financiero")

    /**
     * The container whose children are the answer views of the current page, one per question.
     */
    private fun Fragment.answers() = requireView().findViewById<LinearLayout>(R.id.lyContainerQuestion)
    private fun Fragment.answer(i: Int) = answers().getChildAt(i)
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Clicks the RadioButton at the given index inside the group of one answer view.
     */
    private fun View.choose(group: Int, index: Int) = (findViewById<LinearLayout>(group).getChildAt(index) as RadioButton).performClick()
    /**
     * LCheckBoxAnswer wraps its box, so the click goes to the inner view returned by
     * getViewCheckBox.
     */
    private fun View.check(index: Int) = (findViewById<LinearLayout>(W.id.lyContainerCheck).getChildAt(index) as LCheckBoxAnswer).getViewCheckBox().performClick()
    private fun Fragment.next() = requireView().findViewById<View>(R.id.btNext).performClick()

    /** Answers the three pages (two questions each); returns the popup the last page opens. */
    private fun LFinancialTestActivity.takeTest(): DialogFragment {
        // Waits until the start button is both shown and enabled before clicking it.
        waitFor { findViewById<View>(R.id.btStart).takeIf { it.isShown && it.isEnabled } }.performClick()
        val page1 = screen(R.id.LFinancialTestSurveyFragment)
        assertEquals(2, page1.answers().childCount)
        // Pressing next with both answers empty must show the warning and keep the very same
        // fragment.
        page1.next()
        waitFor { texts().takeIf { "Responde todas las preguntas para continuar" in it } }
        assertTrue(screen(R.id.LFinancialTestSurveyFragment) === page1)
        page1.answer(0).type(W.id.etRequest, "3500")
        page1.answer(1).type(W.id.etRequest, "Comprar una casa")
        page1.next()
        // The destination id is the same for every page, so the next page is detected as a
        // different fragment instance.
        val page2 = waitFor { screen(R.id.LFinancialTestSurveyFragment).takeIf { it !== page1 } }
        page2.answer(0).choose(W.id.rGroup, 1)
        page2.answer(1).check(0)
        page2.answer(1).check(1)
        page2.next()
        val page3 = waitFor { screen(R.id.LFinancialTestSurveyFragment).takeIf { it !== page2 } }
        page3.answer(0).choose(W.id.rGroup, 2)
        val spinner = page3.answer(1).findViewById<Spinner>(W.id.spAnswer)
        // Invokes the spinner's listener directly with position 2, as a user's choice would.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 2, 2)
        page3.next()
        // The popup is looked up in the page fragment's child fragment manager, not the
        // activity's.
        return waitFor { page3.childFragmentManager.findFragmentByTag(LMessageDialog.TAG) as DialogFragment? }
    }

    @Test
    fun takingTheTestAsksForEveryAnswerAndSendsThemAll() {
        val activity = open()
        waitFor { activity.texts().takeIf { "Test de salud financiera" in it } }
        // Download is disabled while no result exists.
        assertFalse(activity.findViewById<View>(R.id.btDownload).isEnabled)
        val popup = activity.takeTest()
        assertTrue("¡Test completado!" in waitFor { popup.view }.texts())
        // The answers the backend stored for the user, in order. They are the two typed texts, the
        // page-2 radio choice, one entry for each of the two ticked boxes, then the page-3 radio
        // and spinner choices, 7 in all.
        val sent = server.backend.data("financialtest").getAsJsonObject("state").getAsJsonObject("12345678").getAsJsonArray("answers")
        assertEquals(listOf("3500", "Comprar una casa", "Sí, de menos de 3 meses", "Cuenta de ahorros", "Tarjeta de crédito", "3", "Menos del 10%"),
            sent.map { it.asJsonObject["answer"].asString })
    }

    @Test
    fun resultShowsTheScoreAndRecommendationsAndDownloadsItsPdf() {
        val activity = open()
        val popup = activity.takeTest()
        // Closing the popup with OK leads to the result destination.
        waitFor { popup.view }!!.findViewById<View>(com.renrotix.lockton.shared.common.R.id.btOk).performClick()
        val result = activity.screen(R.id.LFinancialTestResultFragment)
        // A score of 7 is shown zero-padded as 07.
        val shown = waitFor { result.requireView().texts().takeIf { "07 puntos" in it } }
        assertTrue(shown.containsAll(listOf("Vas por buen camino", "Obligatorias", "Opcionales",
            "Completa un fondo de emergencia de 3 meses de gastos", "Paga el total de tu tarjeta de crédito cada mes",
            "Revisa tu presupuesto cada mes", "Sube tu ahorro hasta el 10% de tus ingresos")))
        result.requireView().findViewById<View>(R.id.btDownload).performClick()
        val download = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        // Fetches the document behind the intent's link and decodes it as ISO-8859-1, so each byte
        // maps to one char. The check needs only the %PDF header and the score text.
        val pdf = URL(download.dataString).readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && "(Puntaje: 7)" in pdf)
    }

    @Test
    fun aSurveyPageRecreatedByAConfigurationChangeShowsItsQuestionsAgain() {
        val controller = startFunctionality(server, LFinancialTestActivity::class.java, 3201, "Test financiero")
        waitFor { controller.get().findViewById<View>(R.id.btStart).takeIf { it.isShown && it.isEnabled } }.performClick()
        controller.get().screen(R.id.LFinancialTestSurveyFragment)
        // recreate() rebuilds the activity and its fragments. The rebuilt survey page must show
        // its two questions again.
        controller.recreate()
        assertEquals(2, controller.get().screen(R.id.LFinancialTestSurveyFragment).answers().childCount)
    }

    @Test
    fun anExpiredSessionIsClearedAndSignsOff() {
        // The token caducado is passed in place of a valid one. The app then starts the login
        // screen and stores the token as an empty string.
        val activity = openFunctionality(server, LFinancialTestActivity::class.java, 3201, "Test financiero", token = "caducado")
        assertEquals("com.renrotix.lockton.modules.authentication.LLoginActivity", waitFor { shadowOf(activity).nextStartedActivity }.component?.className)
        assertEquals("", MDataInjector.getInstance().providePreferences().token())
    }
}
