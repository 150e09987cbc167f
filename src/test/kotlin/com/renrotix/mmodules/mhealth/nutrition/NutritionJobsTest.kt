/*
 * Exercises the nutrition menu and its screens, each opened the way a Home tile opens it, through
 * the navigation engine. A session is seeded before each test, and one test re-seeds it with a
 * plan that has no nutritionist number. Rows are read once the list holds the expected count and
 * has been laid out. Results are checked on screen, in the intents started and in the backend's
 * "nutrition" data: menu taps, and the BMI records saved and deleted.
 */
package com.renrotix.mmodules.mhealth.nutrition

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.renrotix.mmodules.mhealth.openFunctionality
import com.renrotix.mmodules.mhealth.seedSession
import com.renrotix.mmodules.mhealth.texts
import com.renrotix.mmodules.mhealth.waitForRows
import com.renrotix.mmodules.mhealth.waitForText
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The nutrition menu and its screens, opened from a Home tile against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NutritionJobsTest {

    @get:Rule
    val server = BackendRule()

    /**
     * A getter, so that each read returns the backend's current data rather than a copy taken when
     * the test starts.
     */
    private val nutrition get() = server.backend.data("nutrition")

    @Before
    fun session() = seedSession(server)

    @Test
    fun menuOpensAScreenByIdOrALinkAndRecordsTheTap() {
        val menu = openFunctionality(3401, "Nutrición")
        // Five tiles are expected. Only the first two are checked by text, because tiles[1] and
        // tiles[4] are used by position below.
        val tiles = menu.findViewById<RecyclerView>(R.id.rvSubFunctionality).waitForRows(5)
        assertEquals(listOf("Llama a tu nutricionista", "Planes de alimentación"), tiles.take(2).flatMap { texts(it) })

        tiles[1].performClick()
        val next = shadowOf(menu).nextStartedActivity
        assertEquals("com.renrotix.mmodules.mhealth.nutrition.ui.MMealPlansActivity", next.component?.className)
        assertEquals(3403L, next.getLongExtra("functionality_id_arg", 0))
        // Opening the meal plans also records the tap, so the test waits until the actions array
        // has an entry.
        waitFor { nutrition.getAsJsonArray("actions").firstOrNull() }

        // The fifth tile is a link and starts a view of its address.
        tiles[4].performClick()
        assertEquals("https://recetas.renrotix.example/", shadowOf(menu).nextStartedActivity.dataString)
    }

    @Test
    fun callButtonDialsTheNutritionistOrSaysSoonWithoutANumber() {
        val home = openFunctionality(3402, "Llama a tu nutricionista")
        home.waitForText("Tu nutricionista te acompaña")
        home.findViewById<View>(R.id.btCall).performClick()
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:016123456", dial.action to dial.dataString)

        // Plan 103 of company 11 has no nutritionist number. The screen shows a "soon" text and
        // the call button only shows a toast.
        seedSession(server, MPlan(id = 103, companyId = 11, languageId = 1))
        val other = openFunctionality(3402, "Nutrición")
        other.waitForText("Pronto podrás llamar a tu nutricionista.")
        other.findViewById<View>(R.id.btCall).performClick()
        assertEquals("Próximamente", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mealPlansAndGuidesOpenTheirDocuments() {
        val plans = openFunctionality(3403, "Planes de alimentación")
        val rows = plans.findViewById<RecyclerView>(R.id.rvMealPlans).waitForRows(2)
        assertEquals(listOf("Plan semanal de 1800 kcal", "Plan vegetariano"), rows.flatMap { texts(it) })
        rows[1].performClick()
        assertEquals("https://docs.renrotix.example/nutricion/plan-vegetariano.pdf", shadowOf(plans).nextStartedActivity.dataString)

        val guides = openFunctionality(3404, "Alimentación balanceada")
        val pdfs = guides.findViewById<RecyclerView>(R.id.rvAdjunct).waitForRows(2)
        assertEquals(listOf("Guía del plato saludable", "Loncheras saludables"), pdfs.flatMap { texts(it) })
        pdfs[0].performClick()
        assertEquals("https://docs.renrotix.example/nutricion/guia-plato.pdf", shadowOf(guides).nextStartedActivity.dataString)
    }

    @Test
    fun imcNeedsWeightHeightAndSexThenShowsLevelAndHealthyRange() {
        val screen = openFunctionality(3405, "Calcula tu IMC")
        val weight = screen.findViewById<EditText>(R.id.etWeight)
        // The hint is set once the form is ready, so the test waits for it before pressing
        // calculate.
        waitFor { weight.hint?.toString()?.takeIf { it == "Ingresa tu peso" } }
        // The button is looked up again on each call, because the view after going back may be a
        // different one.
        val calculate = { screen.findViewById<View>(R.id.btCalculate).performClick() }

        // With nothing filled in, each press reports the first missing input, in order: weight,
        // then height, then sex.
        calculate()
        screen.waitForText("Ingresa tu peso")
        weight.setText("70")
        calculate()
        screen.waitForText("Ingresa tu talla")
        screen.findViewById<EditText>(R.id.etHeight).setText("170")
        calculate()
        screen.waitForText("Selecciona tu sexo")

        screen.findViewById<RadioButton>(R.id.rbFeminine).isChecked = true
        calculate()
        // 70 / 1.70² = 24.22, shown as 24.2 with its level NORMAL.
        screen.waitForText("24.2\nNORMAL")
        // 53.5 and 72.0 are 18.5 × 1.70² = 53.47 and 24.9 × 1.70² = 71.96, each rounded to one
        // decimal.
        assertEquals(listOf("53.5", "72.0"), listOf(R.id.tvWeightMin, R.id.tvWeightMax).map { screen.findViewById<TextView>(it).text.toString() })

        (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Back returns to the form. The field is fetched again and waitFor retries until it
        // exists. Height and sex stay as set, so 95 / 1.70² = 32.87 gives 32.9.
        waitFor { screen.findViewById<EditText>(R.id.etWeight) }.setText("95")
        screen.findViewById<View>(R.id.btCalculate).performClick()
        screen.waitForText("32.9\nOBESIDAD")
        val saved = nutrition.getAsJsonObject("diagnoses").getAsJsonArray("12345678")
        // The two records held before the test, with levels 1 and 2, are followed by this test's
        // two calculations, with levels 1 and 3.
        assertEquals(listOf(1, 2, 1, 3), saved.map { it.asJsonObject["level"].asInt })
        // The last record carries "F" from the feminine radio button.
        assertEquals("F", saved.last().asJsonObject["gender"].asString)
    }

    @Test
    fun historyListsTheCalculationsAndDeletesOneAfterConfirming() {
        val screen = openFunctionality(3405, "Calcula tu IMC")
        screen.waitForText("Calcula tu índice de masa corporal.")
        // Tab 1 shows the history. It lists two records, the newest first.
        screen.findViewById<TabLayout>(R.id.tlTitles).getTabAt(1)!!.select()
        val rows = screen.findViewById<RecyclerView>(R.id.rvHistoric).waitForRows(2)
        assertEquals(listOf("26.6", "12/03/2026", "Sobrepeso"), texts(rows[0]))
        val state = screen.findViewById<TextView>(R.id.tvActualState)
        assertEquals("Sobrepeso", state.text.toString())

        rows[0].findViewById<View>(R.id.ivDelete).performClick()
        // Deletion waits on a confirmation dialog and only happens after its OK button is pressed.
        waitFor { ShadowDialog.getLatestDialog() }.findViewById<View>(R.id.btOk).performClick()
        screen.waitForText("Registro eliminado")
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.rvHistoric).adapter?.itemCount)
        // After the 26.6 "Sobrepeso" row is deleted, the current state falls back to the remaining
        // record's "Normal".
        assertEquals("Normal", state.text.toString())
        // Only id 1 is left in the backend, so the row that was deleted was the other record.
        assertEquals(listOf(1L), nutrition.getAsJsonObject("diagnoses").getAsJsonArray("12345678").map { it.asJsonObject["id"].asLong })
    }
}
