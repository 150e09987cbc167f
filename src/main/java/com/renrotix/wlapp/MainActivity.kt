/*
 * Alternate entry screen that waits for configuration from a WLApplication and then routes by
 * saved session state. A complete session opens the MODULE_ATENTO module, and anything else opens
 * the login view. No update check runs here, and navigation failures are logged rather than
 * thrown.
 */
package com.renrotix.wlapp

import android.os.Bundle
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MainActivity: RenrotixActivity() {

    private val preferences: MPreferences by lazy {
        MDataInjector.getInstance().providePreferences()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        val application = application

        // Only a WLApplication drives routing here; a false value from a config error leads
        // nowhere.
        when(application) {
            is WLApplication -> {
                application.configLoaded.observe(this) {
                    if(it == true) {
                        setup()
                    }
                }
            }
        }
    }

    private fun setup() {
        // All three saved-state checks must pass, evaluated left to right with short-circuiting.
        // The splash screen applies the same rule.
        if(preferences.isTokenSaved() && preferences.isActiveSession() && preferences.isHealthPlanSaved()) {
            goToModule(view = MODULE_ATENTO)
        } else {
            goToLogIn().invoke()
        }
    }


    private fun goToModule(view: String) {
        try{
            navigation.goToActivity(this, null, view, true)
        } catch (e: Exception) {
            mLog.d("message ${e.message}")
        }
    }

    /**
     * Returns a lambda rather than navigating directly, so calling goToLogIn() alone does nothing;
     * setup invokes the result immediately.
     */
    private fun goToLogIn(): () -> Unit  = {
        try{
            navigation.goToActivity(this, null, "renrotix.login", true)
        } catch (e: Exception) {
            mLog.d("message ${e.message}")
        }
    }

    /**
     * Module identifiers passed to navigation.goToActivity; the splash screen routes to
     * MODULE_DASHBOARD.
     */
    companion object {
        const val MODULE_DASHBOARD = "renrotix.dashboard"
        const val MODULE_ATENTO = "atento.virtualoffice"
        const val MODULE_SURVEY = "renrotix.survey.landing"
        const val MODULE_EVENTS = "renrotix.events.landing"
        const val MODULE_EVENT_LIST = "renrotix.events.list"


    }
}
