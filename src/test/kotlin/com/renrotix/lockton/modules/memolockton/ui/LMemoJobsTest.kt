/*
 * Drives the memory game through its real screens: each test opens the game, walks topic, section
 * and level by tapping visible texts, then flips cards, answers the questions a matched pair
 * brings and checks the screen and the backend's stored answers. Every lookup goes through
 * screen(), which runs the main looper and lays the window out at a fixed size, so find, tap and
 * shows see current, measured views. The blocks given to waitFor return null until the expected
 * state appears. flip ties the card board to the dialog each tap opens, and the @Before step runs
 * before any screen opens.
 */
package com.renrotix.lockton.modules.memolockton.ui

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.lockton.modules.memolockton.R
import com.renrotix.lockton.shared.common.data.di.MemoModule
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameCard
import com.renrotix.mmodules.mhealth.openFunctionality
import com.renrotix.mmodules.mhealth.seedSession
import com.renrotix.mmodules.mhealth.texts
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The memory game, opened as Home's tile opens functionality 3175, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LMemoJobsTest {

    /**
     * The rule supplies the backend that seedSession and the screens use; tests also read its data
     * directly, as in the stored answers check.
     */
    @get:Rule
    val server = BackendRule()

    /** A fresh start: the session, and no repository left from another test's server. */
    @Before
    fun session() {
        seedSession(server)
        MemoModule.destroy()
    }

    /** The screen laid out after the main looper ran a short while (frames, posted work). */
    private fun Activity.screen(): View = window.decorView.apply {
        // Idling 100 ms of main-looper time runs posted work that falls within it before
        // measuring, so texts set after a load are on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // RecyclerView binds rows during layout, so without this exact 1080×2400 pass the board
        // and lists would have no child views for find or findViewHolderForAdapterPosition to
        // reach.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2400)
    }

    /**
     * Depth-first search for a shown TextView whose whole text equals [text]; the first match in
     * child order wins, so a text repeated on screen resolves to the earliest one.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && isShown && this.text.toString() == text -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** Taps the row or page holding [text]. */
    private fun Activity.tap(text: String) {
        var view: View = waitFor { screen().find(text) }
        // Climbs from the label to the nearest ancestor with a click listener, because rows and
        // pages take the click on a container rather than on the text itself.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * Each text is awaited in turn on a freshly laid-out screen; the call only checks presence and
     * returns nothing.
     */
    private fun Activity.shows(vararg text: String) = text.forEach { t -> waitFor<View> { screen().find(t) } }

    /** Home tile 3175 → topic → section → level: the board. */
    private fun openBoard(level: String): AppCompatActivity {
        // Each following tap waits for its text, so the three taps follow the screens as they
        // load.
        val memo = openFunctionality(3175, "Memo Lockton") as AppCompatActivity
        memo.tap("Vida saludable")
        memo.tap("Alimentación")
        memo.tap(level)
        // The board counts as open only once its adapter holds at least one card, since callers
        // index cards() right after.
        waitFor { board(memo).adapter?.itemCount?.takeIf { it > 0 } }
        return memo
    }

    /**
     * Calling screen() first lays the window out, so rvCard has bound view holders when cardView
     * asks for them.
     */
    private fun board(memo: Activity) = memo.screen().findViewById<RecyclerView>(R.id.rvCard)

    /**
     * The unchecked cast only holds while the board's adapter is an MRecyclerViewAdapter of
     * LPlayFulGameCard.
     */
    @Suppress("UNCHECKED_CAST")
    private fun cards(memo: Activity) = (board(memo).adapter as MRecyclerViewAdapter<LPlayFulGameCard>).data

    /**
     * The !! needs the row at [index] laid out, so the fixed window from screen() has to hold
     * every board position the tests use.
     */
    private fun cardView(memo: Activity, index: Int) = board(memo).findViewHolderForAdapterPosition(index)!!.itemView

    /** Taps the card at [index], lets the dialog's 3 s turn pass, reads its texts and taps its button. */
    private fun flip(memo: Activity, index: Int): List<String> {
        cardView(memo, index).performClick()
        // Only a dialog still showing counts, so one dismissed by an earlier flip is not picked
        // up.
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Texts are read before btOk is pressed, so the list reflects what the dialog showed for
        // this card.
        val shown = texts(dialog.window!!.decorView)
        dialog.findViewById<View>(R.id.btOk).performClick()
        // Laying the screen out again after the press lets the board rebind, so the next cardView
        // or cards call sees the new state.
        memo.screen()
        return shown
    }

    @Test
    fun browsesTopicsSectionsAndLevelsWithProgress() {
        val memo = openFunctionality(3175, "Memo Lockton") as AppCompatActivity
        memo.shows("10 pts.", "Vida saludable", "03 niveles", "02 Categorías", "Hábitos para cuidar tu cuerpo")
        assertEquals("Memo Lockton", memo.supportActionBar?.title)
        memo.tap("Vida saludable")
        // dropLast(1) leaves out the final text on screen; the takeIf marker makes the block
        // return null until the last expected row has loaded, so a half-filled list is never
        // compared.
        assertEquals(listOf("Vida saludable", "10 pts.", "Alimentación", "25%", "Pausas activas", "0%"),
            waitFor { texts(memo.screen()).dropLast(1).takeIf { it.contains("0%") } })
        memo.tap("Alimentación")
        assertEquals(listOf("Niveles", "Alimentación", "10 pts.", "Nivel 1", "0 pts.", "Nivel 2", "10 pts."),
            waitFor { texts(memo.screen()).dropLast(1).takeIf { it.contains("Nivel 2") } })
    }

    @Test
    fun playsAResumedLevelToItsEnd() {
        val memo = openBoard("Nivel 2")
        assertEquals("Nivel 2", memo.supportActionBar?.title)
        // The pair answered before shows face up; the other pair is face down.
        val pending = cards(memo).indices.filter { !cards(memo)[it].isComplete() }
        // pending holds board positions; both incomplete positions carrying cardId 1004 shows they
        // are the two cards of one pair.
        assertEquals(listOf(1004L, 1004L), pending.map { cards(memo)[it].cardId })
        // Every card outside pending is disabled, so taps can only reach the unmatched pair.
        assertEquals(listOf(false, false), cards(memo).indices.filter { it !in pending }.map { cardView(memo, it).isEnabled })

        // The first card of a pair shows the reminder with Continuar; the second completes the
        // match and its dialog's second text is the success line.
        assertEquals(listOf("Azúcar", "¡Recuerda tu carta!", "Continuar"), flip(memo, pending[0]))
        assertEquals("¡Qué buena memoria!", flip(memo, pending[1])[1])
        // With the pair matched, its question follows; answering and continuing ends the level
        // because no other pair is left.
        memo.shows("¿Cuánta azúcar conviene comer?")
        memo.tap("Poca")
        memo.tap("Continuar")
        // The completion dialog is told apart from earlier dialogs by holding tvCompleteLevel.
        val done = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.tvCompleteLevel) != null } }
        assertEquals(listOf("¡Felicitaciones!", "Terminaste el Nivel 2", "Obtuviste", "20 pts.", "Grupo", "Vida saludable",
            "Tema", "Alimentación", "Nivel", "Nivel 2", "Aceptar"), texts(done.window!!.decorView))
        done.findViewById<View>(R.id.btOk).performClick()
        memo.shows("Completado", "20 pts.")
        // The level row, two levels above its label, is disabled once the level is complete.
        assertFalse(memo.screen().find("Completado")!!.let { it.parent.parent as View }.isEnabled)
    }

    @Test
    fun answersAMatchedCardsQuestionsAndAddsThePoints() {
        val memo = openBoard("Nivel 1")
        // Flipping both cardId 1001 positions matches that pair and brings up its questions.
        cards(memo).indices.filter { cards(memo)[it].cardId == 1001L }.forEach { flip(memo, it) }
        memo.shows("¿Cuántos vasos de agua se recomiendan al día?")
        memo.tap("Dos vasos")
        // A wrong first answer shows the incorrect message and 0 pts.; the right option is then
        // tapped to move on.
        memo.shows("¡Respuesta incorrecta!", "0 pts.")
        // Reads the background of the option's row, the label's parent, which has to be a
        // ColorDrawable for the cast.
        fun colour(option: String) = ((memo.screen().find(option)!!.parent as View).background as ColorDrawable).color
        assertEquals(listOf(0xFFF25C54.toInt(), 0xFF2ECC71.toInt()), listOf(colour("Dos vasos"), colour("Ocho vasos")))
        memo.tap("Ocho vasos")
        memo.tap("Continuar")
        memo.shows("¿Qué bebida hidrata mejor?")
        memo.tap("Agua")
        memo.shows("¡Respuesta correcta!", "5 pts.")
        memo.tap("Continuar")
        // The menu total updates only after the last Continuar; 5 pts. in all means the wrongly
        // answered first question earned nothing.
        waitFor { memo.screen().findViewById<TextView>(R.id.tvMenuPoints)?.text?.takeIf { it == "5 pts." } }
        // The stored answers for card 1001 under the session's document number are compared as
        // exact JSON, one entry per question answered.
        assertEquals("{\"5001\":2,\"5002\":4}", server.backend.data("memo").getAsJsonObject("answers")
            .getAsJsonObject("12345678").getAsJsonObject("1001").toString())
    }

    @Test
    fun aMissTurnsBothCardsBackAndATwinStaysDownWhileItsPairIsUp() {
        val memo = openBoard("Nivel 1")
        val water = cards(memo).indices.filter { cards(memo)[it].cardId == 1001L }
        flip(memo, water[0])
        // After one flip the flipped card is disabled and flagged isFlipped while its twin stays
        // enabled and face down.
        assertEquals(listOf(false, true), water.map { cardView(memo, it).isEnabled })
        assertEquals(listOf(true, false), water.map { cards(memo)[it].isFlipped })
        val fruit = cards(memo).indices.first { cards(memo)[it].cardId == 1002L }
        // A card of another pair is a miss: its dialog's second text is the try-again line, and
        // afterwards all four cards are enabled again.
        assertEquals("¡Casi, inténtalo de nuevo!", flip(memo, fruit)[1])
        assertEquals(List(4) { true }, cards(memo).indices.map { cardView(memo, it).isEnabled })
    }
}
