/*
 * Tests the dashboard's Home fragment under Robolectric against a BackendRule server: the
 * greeting, avatar, news, functionality grids, where each tile leads, the language switch and
 * sign-off on a rejected token. Every test seeds a session and then calls home(). home() starts
 * the dashboard, waits for Home to become the navigation host's primary fragment and sets the
 * activity field that the started-activity checks read. Grid and news adapters are read as
 * MRecyclerViewAdapter lists, and waitFor polls until data that loads asynchronously appears.
 */
package com.renrotix.lockton.modules.home.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renrotix.lockton.modules.dashboard.LDashboardActivity
import com.renrotix.lockton.modules.dashboard.row
import com.renrotix.lockton.modules.dashboard.seedSession
import com.renrotix.lockton.modules.home.R
import com.renrotix.lockton.modules.home.utils.LMemoLocktonDialog
import com.renrotix.lockton.shared.common.component.dialog.LChangeLanguageDialog
import com.renrotix.mmodules.news.data.MNew
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MAffiliateInfo
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home overview, opening a tile, the language change; a stale token signs off. */
@RunWith(RobolectricTestRunner::class)
class LHomeFragmentTest {

    @get:Rule
    val server = BackendRule()

    private lateinit var activity: LDashboardActivity
    /**
     * This is a getter rather than a stored value, so each read asks the injector for its current
     * preferences instead of keeping an instance captured before the session was seeded.
     */
    private val preferences get() = MDataInjector.getInstance().providePreferences()

    private fun home(): LHomeFragment {
        // Starts the dashboard with an explicit intent that names the activity itself. The
        // lateinit activity is set only here, so any test that touches activity must call home()
        // first.
        activity = Robolectric.buildActivity(LDashboardActivity::class.java,
            Intent().setClassName(RuntimeEnvironment.getApplication(), LDashboardActivity::class.java.name)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(com.renrotix.lockton.modules.dashboard.R.id.nav_host_fragment) as NavHostFragment
        // The navigation graph attaches Home after setup, so the fragment is polled for rather
        // than read once.
        return waitFor { host.childFragmentManager.primaryNavigationFragment as? LHomeFragment }
    }

    private fun <T : View> LHomeFragment.find(id: Int): T = requireView().findViewById(id)

    @Suppress("UNCHECKED_CAST")
    private fun LHomeFragment.tiles(id: Int) = find<RecyclerView>(id).let { list ->
        waitFor { (list.adapter as MRecyclerViewAdapter<MFunctionality>).data.takeIf { it.isNotEmpty() }?.let { list } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun LHomeFragment.news() =
        (find<View>(R.id.ivPagerNew).findViewById<ViewPager2>(com.renrotix.mmodules.news.R.id.vpaNewItems).adapter as MRecyclerViewAdapter<MNew>).data.map { it.tittle }

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.names() = (adapter as MRecyclerViewAdapter<MFunctionality>).data.map { it.name }

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun homeShowsTheGreetingAvatarNewsAndFunctionalityGroups() {
        seedSession(server)
        // Saved before home() so that the first load of the fragment builds the greeting and
        // avatar from this affiliate info.
        preferences.saveUserInfo(MAffiliateInfo("https://cdn.platform.example/ana.png"))
        val home = home()
        assertEquals("Hola,\nAna Torres", home.find<TextView>(R.id.tvUserName).text.toString())
        assertEquals(listOf("Análisis de mi plan", "Salud", "Reembolsos", "Descanso médico", "Portal del asegurado"), home.tiles(R.id.rvHealth).names())
        assertEquals(7, home.tiles(R.id.rvSections).adapter?.itemCount)
        assertEquals(listOf("Campaña de vacunación 2026", "Cinco pausas activas para tu jornada", "Nuevo convenio dental"),
            waitFor { home.news().takeIf { it.isNotEmpty() } })
        home.find<View>(R.id.ivAvatar).performClick()
        // nextStartedActivity returns the profile intent and removes it from the shadow's queue.
        assertEquals("com.renrotix.lockton.modules.profile.ui.LProfileActivity", shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun tilesOpenTheirLinkTheMemoDialogOrTheirActivity() {
        seedSession(server)
        val home = home()
        val health = home.tiles(R.id.rvHealth)
        // Each nextStartedActivity call below takes the next started intent off this queue, so the
        // checks must follow the clicks in order.
        val started = shadowOf(activity)

        // Row 4 opens a link, so only the intent's data is checked. Row 0 opens the plan analysis
        // with its functionality id and name as extras.
        health.row(4).performClick()
        assertEquals("https://portal.platform.example/asegurados", started.nextStartedActivity.dataString)
        health.row(0).performClick()
        val plan = started.nextStartedActivity
        assertEquals("com.renrotix.lockton.modules.healthplan.ui.LHealthPlanActivity", plan.component?.className)
        assertEquals(3200L, plan.getLongExtra("functionality_id_arg", 0))
        assertEquals("Análisis de mi plan", plan.getStringExtra("functionality_name_arg"))

        // Section row 6 shows the memo dialog, which is found by its tag once it is committed. The
        // dialog's start button then opens the memo landing screen.
        home.tiles(R.id.rvSections).row(6).performClick()
        val memo = waitFor { home.parentFragmentManager.findFragmentByTag(LMemoLocktonDialog.TAG) as? LMemoLocktonDialog }
        assertEquals("Memo Lockton", waitFor { memo.view }.findViewById<TextView>(R.id.tvTitle).text.toString())
        memo.requireView().findViewById<View>(R.id.btStart).performClick()
        assertEquals("com.renrotix.lockton.modules.memolockton.ui.LMemoLandingActivity", started.nextStartedActivity.component?.className)

        health.row(1).performClick()
        assertEquals("com.renrotix.mmodules.health.MHealthActivity", started.nextStartedActivity.component?.className)
    }

    @Test
    fun theFlagChangesTheLanguageAndSwitchesToTheSiblingPlan() {
        seedSession(server)
        val home = home()
        home.find<View>(R.id.ivFlag).performClick()
        val dialog = waitFor { home.parentFragmentManager.findFragmentByTag(LChangeLanguageDialog.TAG) as? LChangeLanguageDialog }
        // Row 1 of the language dialog's list picks the other language.
        waitFor { dialog.view }.findViewById<RecyclerView>(com.renrotix.lockton.shared.common.component.R.id.rvLanguage).row(1).performClick()

        // The greeting switching to English shows that the change is applied. After it, the stored
        // plan id is 201 and the bottom bar, news and tiles read in English.
        waitFor { home.find<TextView>(R.id.tvUserName).text.toString().takeIf { it == "Hello,\nAna Torres" } }
        assertEquals(201L, preferences.healthPlan()?.id)
        assertEquals("Home", activity.findViewById<BottomNavigationView>(com.renrotix.lockton.modules.dashboard.R.id.bottomNavView).menu.getItem(0).title.toString())
        // Two news titles come back in English against three before, so the whole list is
        // compared.
        waitFor { home.news().takeIf { it == listOf("2026 vaccination campaign", "Five active breaks for your workday") } }
        waitFor { home.tiles(R.id.rvHealth).names().takeIf { it.first() == "My plan analysis" } }
    }

    @Test
    fun aStaleTokenSignsOff() {
        seedSession(server)
        // The token is replaced after seeding, so the session still counts as active while the
        // server rejects the token.
        preferences.saveToken("expired")
        home()
        // Polls until the login screen is started; the session flag must then be cleared.
        val login = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("com.renrotix.lockton.modules.authentication.LLoginActivity", login.component?.className)
        assertEquals(false, preferences.isActiveSession())
    }
}
