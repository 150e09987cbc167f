/*
 * Gates app start on two asynchronous checks, then routes to the dashboard or to login. When the
 * application is a WLLApplication, a successful config load starts a Play in-app update lookup. An
 * immediate update is launched through the result launcher. setup runs after that flow returns
 * RESULT_OK, when no immediate update applies, or when the lookup fails. setup reads saved session
 * state from preferences to choose where to go.
 */
package com.renrotix.wlapp

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.renrotix.v4.mcore.core.extensions.mExtrasNotification
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.ui.RenrotixActivity

class LSplashScreenActivity: RenrotixActivity() {

    private val preferences: MPreferences by lazy {
        MDataInjector.getInstance().providePreferences()
    }

    /**
     * This is a property initializer, so it is registered before the activity is started, as the
     * activity result API requires. Only RESULT_OK from the update flow reaches setup; any other
     * code, such as the user cancelling, is logged and nothing follows.
     */
    private val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            mLog.e("Update flow Result code: ${result.resultCode}")
            if (result.resultCode == RESULT_OK) {
                setup()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_l_splash_screen)

        val application = application

        // Routing starts only when the application is a WLLApplication; with any other application
        // class, onCreate schedules no check.
        when (application) {
            is WLLApplication -> {
                // LiveData replays its latest value to a new active observer, so a config load
                // that finished before this activity started still triggers the check. A false
                // value, set on config error, triggers nothing.
                application.configLoaded.observe(this) { configLoaded ->

                    if (configLoaded == true) {
                        checkForUpdates()
                    }
                }
            }
        }


        // let the layout extend beyond the screen edges
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    /**
     * A new AppUpdateManager is created on each call and handed to handleImmediateUpdate together
     * with the task.
     */
    private fun checkForUpdates() {
        val appUpdateManager = AppUpdateManagerFactory.create(this.baseContext)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener {
            // Checks that the platform will allow the specified type of update.
            handleImmediateUpdate(appUpdateManager, appUpdateInfoTask)
        }

        // A failed lookup only prints its stack trace and falls through to setup, so startup does
        // not depend on the update check succeeding.
        appUpdateInfoTask.addOnFailureListener {
            it.printStackTrace()
            setup()
        }
    }

    /**
     * Precondition: the task has completed successfully, since Task.result throws otherwise; that
     * is why this is called only from the success listener.
     */
    private fun handleImmediateUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfoTask: Task<AppUpdateInfo>
    ) {
        // Example: UPDATE_AVAILABLE with only flexible updates allowed fails the second clause and
        // goes to setup. Both clauses must hold to start the immediate flow.
        if (
            (appUpdateInfoTask.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                // Cubrir el caso en que la update haya sido descargada pero haya quedado incompleta
                // (por ejemplo se cerro la aplicación mientras se estaba dando la instalación)
                appUpdateInfoTask.result.updateAvailability() ==  UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) &&
            appUpdateInfoTask.result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            // Request the update.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfoTask.result,
                activityResultLauncher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            )

        } else {
            //Check session.
            setup()
        }
    }

    private fun setup() {
        // && short-circuits, so a missing token skips the session and health plan checks. All
        // three must hold to reach the dashboard; otherwise the login view opens.
        if (preferences.isTokenSaved() && preferences.isActiveSession() && preferences.isHealthPlanSaved()) {
            goToView(MainActivity.MODULE_DASHBOARD)
            // A notification tap arrives here with its ids; its target opens over the dashboard.
            intent.extras?.mExtrasNotification(navigation, this)
        } else {
            goToView("renrotix.login")
        }
    }


    /**
     * Any exception from goToActivity is caught and only its message is logged at debug level, so
     * a failed navigation leaves this activity open with nothing further done.
     */
    private fun goToView(view: String) {
        try {
            navigation.goToActivity(
                this,
                null,
                view,
                true
            )
        } catch (e: Exception) {
            mLog.d("message ${e.message}")
        }
    }
}
