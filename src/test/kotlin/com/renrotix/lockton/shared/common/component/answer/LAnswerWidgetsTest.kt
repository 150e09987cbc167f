/*
 * Checks each survey answer widget on its own. Each widget is built with a themed application
 * context and set up with a question made by question. The test then clicks or types into the
 * widget's own child views and compares its getAnswer, validateAnswer or validateFields result
 * with the list built by chosen. No activity or backend is involved, apart from a callback counter
 * in the file test.
 */
package com.renrotix.lockton.shared.common.component.answer

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import com.renrotix.lockton.shared.common.component.R
import com.renrotix.lockton.shared.common.data.enums.LQuestionEnum
import com.renrotix.lockton.shared.common.data.survey.LQuestionExtra
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What each survey answer widget hands to the modules' view models, chosen and not chosen. */
@RunWith(RobolectricTestRunner::class)
class LAnswerWidgetsTest {

    /**
     * The widgets are built with the application context wrapped in the app theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.renrotix.wlapp.R.style.AppTheme)

    /**
     * Answer ids start at 100 in the order the texts are given, and each answer is linked to 40,
     * the question's first argument, and carries the question's type.
     */
    private fun question(type: Int, vararg texts: String, extra: List<LQuestionExtra> = emptyList()) = LSurveyQuestion(
        40, 4, "Pregunta", type, "", 1, 2,
        texts.mapIndexed { i, text -> LSurveyAnswer(100 + i, 40, text, type) }, emptyList(), extra
    )

    /**
     * This is the answer a widget should report for option index: its id is 100 + index, so index
     * 2 gives 102, matching question's numbering.
     */
    private fun chosen(type: Int, text: String, index: Int) = listOf(LSurveyAnswer(100 + index, 40, text, type))

    /**
     * The child is cast to the caller's type, so a wrong type fails with ClassCastException where
     * the child is used.
     */
    private fun <T : View> View.child(id: Int, index: Int): T {
        @Suppress("UNCHECKED_CAST")
        return (findViewById<ViewGroup>(id)).getChildAt(index) as T
    }

    @Test
    fun textAnswersAreTrimmedAndEmptyWhenNothingIsTyped() {
        // Questions of type 0 and 1 are built without options.
        val short = LShortAnswer(context).apply { setup(question(0)) }
        val large = LLargeAnswer(context).apply { setup(question(1)) }
        assertEquals("", short.getAnswer())
        assertEquals("", large.getAnswer())
        // Leading and trailing spaces and the newline are trimmed from what getAnswer returns.
        short.findViewById<EditText>(R.id.etRequest).setText("  72 ")
        large.findViewById<EditText>(R.id.etRequest).setText(" Me siento bien\n")
        assertEquals("72", short.getAnswer())
        assertEquals("Me siento bien", large.getAnswer())
    }

    @Test
    fun choiceAnswersGiveTheCheckedOptionsOnly() {
        val multiple = LMultipleAnswer(context).apply { setup(question(2, "A", "B", "C")) }
        val checks = LCheckListAnswer(context).apply { setup(question(3, "A", "B", "C")) }
        val lineal = LLinealAnswer(context).apply { setup(question(4, "1", "2", "3")) }
        // Before any click, each choice widget reports an empty list.
        assertTrue(multiple.validateAnswer().isEmpty() && checks.validateAnswer().isEmpty() && lineal.validateAnswer().isEmpty())

        multiple.child<RadioButton>(R.id.rGroup, 1).performClick()
        lineal.child<RadioButton>(R.id.rGroup, 2).performClick()
        // Check-list rows are LCheckBoxAnswer views, and the click goes to their inner checkbox.
        checks.child<LCheckBoxAnswer>(R.id.lyContainerCheck, 0).getViewCheckBox().performClick()
        checks.child<LCheckBoxAnswer>(R.id.lyContainerCheck, 2).getViewCheckBox().performClick()
        assertEquals(chosen(2, "B", 1), multiple.validateAnswer())
        assertEquals(chosen(4, "3", 2), lineal.validateAnswer())
        // Checked options come back in option order, A then C, with B left out.
        assertEquals(chosen(3, "A", 0) + chosen(3, "C", 2), checks.validateAnswer())
    }

    @Test
    fun listAnswerSkipsThePlaceholderRow() {
        val list = LListAnswer(context).apply { setup(question(5, "Lima", "Cusco")) }
        val spinner = list.findViewById<Spinner>(R.id.spAnswer)
        // The spinner shows a placeholder first, so option i of the question sits at spinner
        // position i + 1.
        assertEquals(listOf("Seleccionar", "Lima", "Cusco"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 0, 0)
        // Picking the placeholder gives no answer.
        assertTrue(list.validateAnswer().isEmpty())
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 2, 2)
        // Spinner position 2 maps back to option index 1, which has id 101.
        assertEquals(chosen(5, "Cusco", 1), list.validateAnswer())
    }

    @Test
    fun ratingFaceGivesTheTappedFaceAndCannotBeCleared() {
        val faces = LRatingFaceAnswer(context).apply { setup(question(6, "Muy mal", "Mal", "Regular", "Bien", "Muy bien")) }
        assertNull(faces.getSelectedAnswer())
        assertTrue(faces.getAnswer().isEmpty())
        // Tapping the same face twice keeps it selected rather than clearing it. Face four is
        // option index 3, "Bien".
        faces.findViewById<View>(R.id.ivFaceFour).performClick()
        faces.findViewById<View>(R.id.ivFaceFour).performClick()
        assertEquals(chosen(6, "Bien", 3), faces.getAnswer())
    }

    @Test
    fun multipleFileAsksForOneFilePerAdjunctOnlyWhenTheAnswerIsSi() {
        // Only the first extra has the adjunct type, so one file row is expected, and the other
        // extra adds none.
        val extra = listOf(LQuestionExtra(41, "Adjunte su DNI", LQuestionEnum.ADJUNCT.type), LQuestionExtra(42, "Nota", 0))
        var picks = 0
        // The callback passed after setup counts picker requests, and it must fire once when the
        // adjunct row is tapped.
        val widget = LMultipleFileAnswer(context).apply { setup(question(9, "Sí", "No", extra = extra)) { picks++ } }
        val files = widget.findViewById<LinearLayout>(R.id.lyContainerFiles)
        val errors = mutableListOf<String>()

        widget.child<RadioButton>(R.id.rGroup, 0).performClick()
        assertEquals(chosen(9, "Sí", 0), widget.validateAnswer())
        assertEquals(1, files.childCount)
        // With Sí chosen and no file attached, validateFields returns nothing and reports the
        // adjunct's label as an error.
        assertTrue(widget.validateFields { errors.add(it) }.isEmpty())
        assertEquals(listOf("Adjunte su DNI"), errors)

        val adjunct = files.getChildAt(0) as LAdjunctAnswer
        adjunct.findViewById<View>(R.id.lyWidgetAdjunct).performClick()
        // setFile delivers a name, the encoded content and a uri, which fill the adjunct row that
        // was tapped.
        widget.setFile("dni.pdf", "JVBERi0=", "content://docs/dni.pdf")
        assertEquals(1, picks)
        val answer = widget.validateFields { errors.add(it) }.single()
        // The file answer is tied to the extra's id 41 and has answer id -1.
        assertEquals(listOf(41, -1, "dni.pdf", "JVBERi0="), listOf(answer.questionId, answer.id, answer.file.fileName, answer.file.fileEncoded))

        // Deleting the attachment sets the uri back to an empty string.
        adjunct.findViewById<View>(R.id.ivWidgetDeleteAdjunct).performClick()
        assertEquals("", adjunct.getAdjunct().uri)
        widget.child<RadioButton>(R.id.rGroup, 1).performClick()
        assertEquals(View.GONE, files.visibility)
        // Switching to No hides the file rows. validateFields then returns nothing and adds no
        // error, so the list keeps its one entry.
        assertTrue(widget.validateFields { errors.add(it) }.isEmpty() && errors.size == 1)
    }
}
