package com.renrotix.wlapp

import com.renrotix.backend.Backend
import com.renrotix.v4.mcore.core.model.MAppApiUrls
import org.junit.rules.ExternalResource

/** Starts the backend stand-in for a test and points every base URL of the app at it. */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend

    override fun before() {
        backend = Backend()
        System.setProperty(MAppApiUrls.BACKEND_URL_PROPERTY, backend.start())
    }

    override fun after() {
        System.clearProperty(MAppApiUrls.BACKEND_URL_PROPERTY)
        backend.stop()
    }
}
