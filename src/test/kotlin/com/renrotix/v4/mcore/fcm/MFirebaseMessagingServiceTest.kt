package com.renrotix.v4.mcore.fcm

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.work.Configuration
import androidx.work.WorkManager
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

/** J03: a push message posts a notification whose tap opens what its data names. */
@RunWith(RobolectricTestRunner::class)
class MFirebaseMessagingServiceTest {

    @get:Rule
    val server = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    /** Delivers [data] as the host does and returns the notification posted, with its tap intent. */
    private fun deliver(data: Map<String, String>): Pair<Notification, Intent> {
        // The host's part: WorkManager's initializer (a ContentProvider Robolectric doesn't start).
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
        Robolectric.setupService(MFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage("server", data, RemoteMessage.Notification("Nuevo contenido para ti")))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        return notification to shadowOf(notification.contentIntent).savedIntent
    }

    @Test
    fun tapOpensTheFunctionalityOverTheDashboard() {
        seedSession(server.backend)
        val (notification, tap) = deliver(mapOf("action" to "1", "idfunctionality" to "3175"))
        assertEquals("Renrotix" to "Nuevo contenido para ti",
            shadowOf(notification).contentTitle.toString() to shadowOf(notification).contentText.toString())

        // The tap starts the launcher screen with the message's ids.
        val launcher = app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, tap.setClassName(app, launcher))
            .setup().get()
        // Both start at once; the latest, on top of the dashboard, comes first.
        val target = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals("com.renrotix.lockton.modules.memolockton.ui.LMemoLandingActivity", target.component?.className)
        assertEquals("com.renrotix.lockton.modules.dashboard.LDashboardActivity",
            shadowOf(splash).nextStartedActivity.component?.className)
        assertEquals(3175L, target.getLongExtra("functionality_id_arg", -1))
    }

    @Test
    fun linkMessageTapOpensTheUrl() {
        val (_, tap) = deliver(mapOf("action" to "3", "url" to "https://salud.example/campana"))
        assertEquals(Intent.ACTION_VIEW to "https://salud.example/campana", tap.action to tap.dataString)
    }
}
