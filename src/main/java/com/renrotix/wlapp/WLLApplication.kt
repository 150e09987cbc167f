/*
 * Registers an external affiliate repository with the plugin manager, then starts configuration
 * loading. It reports the result through a plain MutableLiveData. LSplashScreenActivity observes
 * configLoaded and begins its update check when the value becomes true.
 */
package com.renrotix.wlapp

import androidx.lifecycle.MutableLiveData
import com.renrotix.mmodules.maffiliate.api.MAffiliateRepository
import com.renrotix.mmodules.maffiliate.data.MAffiliateExternalRepository
import com.renrotix.v4.mcore.core.RenrotixApplication
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.model.MAppApiUrls
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.core.plugin.MPluginManager
import com.renrotix.v4.mcore.data.di.MDataInjector

class WLLApplication: RenrotixApplication() {

    /**
     * Plain MutableLiveData, so value must be set on the main thread, and an observer that
     * subscribes late still receives the last value.
     */
    val configLoaded = MutableLiveData<Boolean>()

    override fun loadConfigCompleted() {
        MGlobalLog.getInstance().d("loadConfigCompleted WLLApplication")
        configLoaded.value = true
    }

    /**
     * The error is logged and swallowed. false reaches the splash screen observer, which ignores
     * it, so neither the update check nor routing follows.
     */
    override fun loadedConfigError(e: Exception) {
        MGlobalLog.getInstance().d("loadedConfigError $e")
        configLoaded.value = false
    }

    override fun onCreate() {
            super.onCreate()

            // Registered before startConfig, so the affiliate repository is in place before
            // configuration loading starts. It uses the same URL as AWSAppBaseURL below.
            MPluginManager.register(MAffiliateRepository::class.java, MAffiliateExternalRepository("https://api5.platform.example/clientes/partner/"))

            // The shared MDataInjector instance passed here is the same one the activities use to
            // get their preferences.
            startConfig(
                MAppInfo(
                    "com.renrotix.lockton",
                    28,
                    "",
                    0,
                    19,
                    "1.14",
                    "",
                    MAppApiUrls(
                        baseURL = "https://api5.platform.example/",
                        appBasePath = "clientes/partner/",
                        AWSAppBaseURL = "https://api5.platform.example/clientes/partner/",
                        filesURL = "https://api5.platform.example/",
                        filesCdnPath = "platform/",
                        filesBaseURL = "https://api5.platform.example/clientes/partner/"
                    )

                ),
                MDataInjector.getInstance(),
                false
            )
    }
}
