/*
 * Exercises the news list and article screens: each test seeds a session, takes the intent the
 * navigation engine builds for a route, launches the activity with it and checks tabs, rows and
 * like counts. likesOf reads the backend's stored news array directly, so each like tap is checked
 * both on screen and in what was saved. Likes toggle per user, so a second tap undoes the first.
 */
package com.renrotix.lockton.modules.news.ui

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.renrotix.lockton.modules.news.R
import com.renrotix.lockton.modules.row
import com.renrotix.lockton.modules.seedSession
import com.renrotix.lockton.modules.settle
import com.renrotix.lockton.modules.startedBy
import com.renrotix.v4.mcore.core.navigation.MAppNavigationEngine
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** News by category, likes per user, the article from Home's card and from the list. */
@RunWith(RobolectricTestRunner::class)
class LNewsTest {

    @get:Rule
    val server = BackendRule()

    /**
     * Finds the news entry by idnews and returns its likedby user ids; first throws if no entry
     * has that id.
     */
    private fun likesOf(idNews: Int) = server.backend.data("news").getAsJsonArray("news")
        .map { it.asJsonObject }.first { it["idnews"].asInt == idNews }.getAsJsonArray("likedby").map { it.asString }

    @Test
    fun browseByCategoryLikeOneAndOpenIt() {
        seedSession(server.backend)
        // startedBy yields the Intent that goToActivity builds for the route, which then launches
        // the activity directly.
        val intent = startedBy { MAppNavigationEngine().goToActivity(it, null, "renrotix.news") }
        val activity = Robolectric.buildActivity(LNewsLandingActivity::class.java, intent).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tlCategories)
        val list = activity.findViewById<RecyclerView>(R.id.rvNew)
        // Both conditions, four tabs and three rows, must hold together before tab titles are
        // read.
        waitFor { list.adapter?.itemCount?.takeIf { tabs.tabCount == 4 && it == 3 } }
        settle()
        assertEquals(listOf(" Todas ", "Salud", "Bienestar", "Beneficios"), (0..3).map { tabs.getTabAt(it)!!.text.toString() })

        // Selecting the second tab filters the list down to that category's single row.
        tabs.getTabAt(1)!!.select()
        waitFor { list.adapter!!.itemCount.takeIf { it == 1 } }
        val row = list.row(0)
        assertEquals("Campaña de vacunación 2026", row.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals("1", row.findViewById<TextView>(R.id.tvNumberLike).text)
        row.findViewById<android.view.View>(R.id.ivLike).performClick()
        waitFor { list.row(0).findViewById<TextView>(R.id.tvNumberLike).text.takeIf { it == "2" } }
        // The like is counted on screen and stored under the session user's id in the backend.
        assertTrue("12345678" in likesOf(501))

        list.row(0).performClick()
        // The opened article shows the updated count, and going back must leave the landing with
        // its four tabs.
        waitFor { activity.findViewById<TextView>(R.id.tvLike)?.text?.takeIf { it == "2" } }
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(4, activity.findViewById<TabLayout>(R.id.tlCategories).tabCount)
    }

    @Test
    fun readAnArticleFromHomesCardAndToggleItsLike() {
        seedSession(server.backend)
        // bundleOf puts 503 as an Int under new_id_arg, which the detail screen uses to load that
        // article.
        val intent = startedBy { MAppNavigationEngine().goToActivity(it, bundleOf("new_id_arg" to 503), "renrotix.news.detail") }
        val activity = Robolectric.buildActivity(LNewDetailActivity::class.java, intent).setup().get()
        val like = activity.findViewById<TextView>(R.id.tvLike)
        waitFor { like.text.toString().takeIf { it == "2" } }
        assertEquals("Noticias", (activity as AppCompatActivity).supportActionBar?.title)
        // The body goes through loadDataWithBaseURL, so the shadow's last call holds the article's
        // markup.
        assertTrue(shadowOf(activity.findViewById<android.webkit.WebView>(R.id.wvDetail)).lastLoadDataWithBaseURL.data.contains("convenio con clínicas dentales"))

        // This user already likes article 503, so the first tap removes the like and the second
        // restores it, appended after the other user's id.
        like.performClick()
        waitFor { like.text.toString().takeIf { it == "1" } }
        assertEquals(listOf("11223344"), likesOf(503))
        like.performClick()
        waitFor { like.text.toString().takeIf { it == "2" } }
        assertEquals(listOf("11223344", "12345678"), likesOf(503))
    }
}
