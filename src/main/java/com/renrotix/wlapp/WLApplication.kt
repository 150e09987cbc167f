/*
 * Starts configuration loading at process start and publishes the outcome through configLoaded.
 * The value is true when loading completes and false when it fails. MainActivity observes
 * configLoaded to decide when to route. The two callbacks below are the only code in this class
 * that writes that value.
 */
package com.renrotix.wlapp

import com.renrotix.v4.mcore.core.RenrotixApplication
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.model.MAppApiUrls
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent

class WLApplication: RenrotixApplication() {

    /**
     * Observed by MainActivity through its WLApplication check; it holds true after a completed
     * load and false after a failed one.
     */
    val configLoaded = MSingleLiveEvent<Boolean>()

    override fun loadConfigCompleted() {
        MGlobalLog.getInstance().d("loadConfigCompleted")
        configLoaded.value = true
    }

    /**
     * The exception is only logged at debug level and not rethrown; observers receive false, and
     * MainActivity then does nothing.
     */
    override fun loadedConfigError(e: Exception) {
        MGlobalLog.getInstance().d("loadedConfigError $e")
        configLoaded.value = false
    }

    /**
     * super.onCreate runs first, so the base application is set up before startConfig receives the
     * app info, the endpoint set and the shared MDataInjector instance.
     */
    override fun onCreate() {
            super.onCreate()
            startConfig(
                MAppInfo(
                    "com.renrotix.app",
                    1,
                    "https://prod.platform.example/platform/",
                    0,
                    19,
                    "1.14",
                    "http://prod.platform.example/platform/",
                    MAppApiUrls(
                        baseURL = "https://prod.platform.example/",
                        appBasePath = "clientes/platform/dev/v4/",
                        AWSAppBaseURL = "https://prod.platform.example/clientes/platform/dev/v4/",
                        filesURL = "https://prod.platform.example/",
                        filesCdnPath = "platform/",
                        filesBaseURL = "https://prod.platform.example/platform/"
                    )
                ),
                MDataInjector.getInstance(),
                false
            )
    }
}
