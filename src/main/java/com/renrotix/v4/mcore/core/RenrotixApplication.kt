package com.renrotix.v4.mcore.core

import android.app.Application
import com.renrotix.v4.mcore.core.config.MAppInfoLoader
import com.renrotix.v4.mcore.core.config.MAppInfoResult
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.core.navigation.MAppNavigationEngine
import com.renrotix.v4.mcore.data.di.MDataInjector
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Parent of the flavour Applications. [startConfig] sets up the injector and reads
 * assets/appConfig.json off the main thread; the outcome arrives on the main thread through
 * [loadConfigCompleted] or [loadedConfigError].
 */
abstract class RenrotixApplication : Application() {

    abstract fun loadConfigCompleted()

    abstract fun loadedConfigError(e: Exception)

    /**
     * @param appInfo App data and base URLs, handed to the injector before anything else.
     * @param injector Dependency holder set up with the application context.
     * @param flag Both callers send false; the load does not depend on it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun startConfig(appInfo: MAppInfo, injector: MDataInjector, flag: Boolean) {
        injector.setUp(applicationContext, appInfo)
        MainScope().launch {
            // load() runs on Dispatchers.IO and resumes here, on the main thread.
            when (val result = MAppInfoLoader(applicationContext, CONFIG_FILE).load()) {
                is MAppInfoResult.Success -> {
                    MAppNavigationEngine.features = result.data
                    loadConfigCompleted()
                }
                is MAppInfoResult.Failure -> loadedConfigError(result.exception)
            }
        }
    }

    companion object {
        const val CONFIG_FILE = "appConfig.json"
    }
}
