/*
 * Starts LDashboardActivity on a seeded Spanish session and checks the bottom navigation and the
 * notifications tab against the test backend. Tab titles come from the saved language's home
 * values, and the badge shows while unread notifications remain. Notification rows open a
 * functionality, a news item or a link. Reading and deleting rows ends up in a status record on
 * the backend, which the last step polls for.
 */
package com.renrotix.lockton.modules.dashboard

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renrotix.mmodules.notifications.ui.MNotificationFragment
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dashboard and its tabs; the notifications tab. */
@RunWith(RobolectricTestRunner::class)
class LDashboardActivityTest {

    @get:Rule
    val server = BackendRule()

    /**
     * Seeds first, then builds from an explicit class intent, so the dashboard opens without
     * passing through login or plan choice.
     */
    private fun dashboard(): LDashboardActivity {
        seedSession(server)
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), LDashboardActivity::class.java.name)
        return Robolectric.buildActivity(LDashboardActivity::class.java, intent).setup().get()
    }

    @Test
    fun tabsTakeTheLanguageTitlesAndTheBadgeShowsUnreadNotifications() {
        val nav = dashboard().findViewById<BottomNavigationView>(R.id.bottomNavView)
        // These are home values 7 to 10 of the Spanish language saved by seedSession.
        assertEquals(listOf("Inicio", "Proveedores", "Buscador", "Avisos"), (0 until 4).map { nav.menu.getItem(it).title.toString() })
        // takeIf turns a hidden badge into null, so waitFor keeps polling until the badge is
        // visible.
        waitFor { nav.getBadge(R.id.notificationFragment)?.isVisible?.takeIf { it } }
    }

    @Test
    fun notificationsAreReadActedOnAndDeleted() {
        val activity = dashboard()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)
        // Selecting the item navigates the host. The fragment is then polled as the host's primary
        // navigation fragment until it is an MNotificationFragment.
        nav.selectedItemId = R.id.notificationFragment
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragment = waitFor { host.childFragmentManager.primaryNavigationFragment as? MNotificationFragment }
        val list = fragment.requireView().findViewById<RecyclerView>(com.renrotix.mmodules.notifications.R.id.rvNotification)
        // Four notifications are expected from the backend before any row is touched.
        waitFor { list.adapter?.itemCount?.takeIf { it == 4 } }
        val started = shadowOf(activity)

        // Each of the first three rows leads to a different start: functionality 3250 with its id
        // extra, the news id 501, and a view intent with a link.
        list.row(0).performClick()
        val feature = started.nextStartedActivity
        assertEquals("com.renrotix.lockton.modules.activebreaks.ui.LActiveBreaksActivity", feature.component?.className)
        assertEquals(3250L, feature.getLongExtra("functionality_id_arg", 0))
        list.row(1).performClick()
        assertEquals(501, started.nextStartedActivity.getIntExtra("new_id_arg", 0))
        list.row(2).performClick()
        assertEquals("https://portal.platform.example/asegurados", started.nextStartedActivity.dataString)
        // Once opened, the first row is drawn at 0.5 alpha, marking it read.
        assertEquals(0.5f, list.row(0).findViewById<View>(com.renrotix.mmodules.notifications.R.id.rlContentNotification).alpha)

        // Deleting the fourth row removes it at once. With the other three already read, the badge
        // is hidden.
        list.row(3).findViewById<View>(com.renrotix.mmodules.notifications.R.id.ivDelete).performClick()
        assertEquals(3, list.adapter?.itemCount)
        assertFalse(nav.getBadge(R.id.notificationFragment)!!.isVisible)
        // Reads the status string the backend stored for user 12345678.
        val registry = { server.backend.data("notifications").getAsJsonObject("status").getAsJsonObject("12345678")["notificationstatus"].asString }
        // Polled because the status may reach the backend after the click returns. In the expected
        // record, 701 to 703 are read and 704 is hidden.
        waitFor { registry().takeIf { it == """{"read":[701,702,703],"hidden":[704]}""" } }
    }
}
