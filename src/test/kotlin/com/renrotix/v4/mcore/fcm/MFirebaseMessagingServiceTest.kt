/*
 * deliver creates the messaging service through Robolectric, hands it a message built from a data
 * map and a notification body, and returns the one notification posted with the intent its tap
 * would send. tap resolves that intent as the system would and starts the matched activity. It
 * expects two intents from that activity, the target first and then the dashboard, and builds the
 * target so its screen can be checked. Data action "1" opens a functionality, "2" a news article
 * and "3" a link.
 */
package com.renrotix.v4.mcore.fcm

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.WebView
import com.renrotix.lockton.modules.memolockton.ui.LMemoLandingActivity
import com.google.firebase.messaging.RemoteMessage
import com.renrotix.mmodules.profile.seedSession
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

/** A push message posts a notification whose tap opens what its data names. */
@RunWith(RobolectricTestRunner::class)
class MFirebaseMessagingServiceTest {

    @get:Rule
    val server = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    /** Delivers [data] as the host does and returns the notification posted, with its tap intent. */
    private fun deliver(data: Map<String, String>): Pair<Notification, Intent> {
        Robolectric.setupService(MFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage("server", data, RemoteMessage.Notification("Nuevo contenido para ti")))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails the test if no notification or more than one is posted.
        val notification = shadowOf(manager).allNotifications.single()
        // The PendingIntent's saved intent is what a tap on the notification sends.
        return notification to shadowOf(notification.contentIntent).savedIntent
    }

    /**
     * Taps the notification as the host does (its intent resolved with MATCH_DEFAULT_ONLY, then
     * started) and opens what the app starts over the dashboard.
     */
    @Suppress("UNCHECKED_CAST")
    private fun tap(intent: Intent): Activity {
        // The intent must resolve to an activity under MATCH_DEFAULT_ONLY; !! fails the test
        // otherwise.
        val launcher = app.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo.name
        // setClassName makes the intent explicit for the resolved activity before it is built.
        val splash = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, intent.setClassName(app, launcher))
            .setup().get()
        // Both start at once; the latest, on top of the dashboard, comes first.
        val target = waitFor { shadowOf(splash).nextStartedActivity }
        // The second intent started is the dashboard, which lies beneath the target.
        assertEquals("com.renrotix.lockton.modules.dashboard.LDashboardActivity",
            shadowOf(splash).nextStartedActivity.component?.className)
        // Built with the target intent itself, so its extras reach the opened screen.
        return Robolectric.buildActivity(Class.forName(target.component!!.className) as Class<Activity>, target).setup().get()
    }

    @Test
    fun tapOpensTheFunctionalityOverTheDashboard() {
        // A seeded session is needed here because the tap opens screens that load data. The link
        // test below skips it and never taps.
        seedSession(server.backend)
        val (notification, content) = deliver(mapOf("action" to "1", "idfunctionality" to "3175"))
        // The notification's title is the app's name, and its text is the message's notification
        // body.
        assertEquals("Renrotix" to "Nuevo contenido para ti",
            shadowOf(notification).contentTitle.toString() to shadowOf(notification).contentText.toString())
        val memo = tap(content)
        assertEquals(LMemoLandingActivity::class.java, memo.javaClass)
        // The data's idfunctionality string "3175" arrives at the screen as the long extra
        // functionality_id_arg.
        assertEquals(3175L, memo.intent.getLongExtra("functionality_id_arg", -1))
    }

    @Test
    fun newsMessageTapOpensTheArticle() {
        seedSession(server.backend)
        val detail = tap(deliver(mapOf("action" to "2", "idnews" to "503")).second)
        val web = shadowOf(detail.findViewById<WebView>(com.renrotix.lockton.modules.news.R.id.wvDetail))
        // The article is loaded into the WebView as data with a base URL, and the test waits until
        // its content shows.
        waitFor { web.lastLoadDataWithBaseURL?.data?.takeIf { "convenio con clínicas dentales" in it } }
    }

    @Test
    fun linkMessageTapOpensTheUrl() {
        // For action "3", the tap intent itself is an ACTION_VIEW on the message's url.
        val (_, tap) = deliver(mapOf("action" to "3", "url" to "https://salud.example/campana"))
        assertEquals(Intent.ACTION_VIEW to "https://salud.example/campana", tap.action to tap.dataString)
    }
}
