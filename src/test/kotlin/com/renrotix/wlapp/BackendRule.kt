package com.renrotix.wlapp

import com.renrotix.backend.Backend
import com.renrotix.v4.mcore.core.model.MAppApiUrls
import android.os.Looper
import androidx.startup.InitializationProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the backend stand-in for a test and points every base URL of the app at it. It also does the
 * host's part of an app start that Robolectric leaves out: it creates the androidx.startup provider
 * that the manifest declares, which starts WorkManager as the provider's meta-data asks.
 */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend

    override fun before() {
        backend = Backend()
        System.setProperty(MAppApiUrls.BACKEND_URL_PROPERTY, backend.start())
        Robolectric.setupContentProvider(InitializationProvider::class.java,
            RuntimeEnvironment.getApplication().packageName + ".androidx-startup")
    }

    override fun after() {
        // Snackbars wait behind the one shown last in a static manager: the clock runs until it times
        // out, so the next test's messages show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        System.clearProperty(MAppApiUrls.BACKEND_URL_PROPERTY)
        backend.stop()
    }
}
