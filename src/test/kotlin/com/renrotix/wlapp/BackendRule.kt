package com.renrotix.wlapp

import com.renrotix.backend.Backend
import com.renrotix.v4.mcore.core.model.MAppApiUrls
import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the backend stand-in for a test and points every base URL of the app at it. */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend

    override fun before() {
        backend = Backend()
        System.setProperty(MAppApiUrls.BACKEND_URL_PROPERTY, backend.start())
    }

    override fun after() {
        // Snackbars wait behind the one shown last in a static manager: the clock runs until it times
        // out, so the next test's messages show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        System.clearProperty(MAppApiUrls.BACKEND_URL_PROPERTY)
        backend.stop()
    }
}
