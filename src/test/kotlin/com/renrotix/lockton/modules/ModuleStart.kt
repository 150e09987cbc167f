package com.renrotix.lockton.modules

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.renrotix.v4.mcore.core.navigation.MAppNavigationEngine
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.MainActivity
import com.renrotix.wlapp.WLLApplication
import com.renrotix.wlapp.waitFor
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * Saves Ana's session (a token of the stand-in, or [token]) and opens a Home functionality the way
 * its tile does: the navigation engine resolves the functionality id through appConfig.json.
 */
fun <A : Activity> openFunctionality(server: BackendRule, activity: Class<A>, id: Long, name: String, token: String? = null): A =
    startFunctionality(server, activity, id, name, token).get()

/** As [openFunctionality], keeping the controller, so a test can recreate the activity as a configuration change does. */
fun <A : Activity> startFunctionality(server: BackendRule, activity: Class<A>, id: Long, name: String, token: String? = null): ActivityController<A> {
    MDataInjector.getInstance().providePreferences().apply {
        saveToken(token ?: server.backend.newToken("12345678"))
        saveSession(MAffiliate(docNum = "12345678", name = "Ana"))
        saveHealthPlan(MPlan(id = 101, plan = "Plan Salud Total", companyId = 10, languageId = 1))
    }
    waitFor { (RuntimeEnvironment.getApplication() as WLLApplication).configLoaded.value }
    val home = Robolectric.buildActivity(MainActivity::class.java).create().get()
    val extras = bundleOf("functionality_id_arg" to id, "functionality_name_arg" to name, "functionality_ini_view_arg" to 0L)
    MAppNavigationEngine().goToActivity(home, extras, viewId = id.toInt(), isWithoutToken = false)
    val intent = shadowOf(home).nextStartedActivity
    assertEquals(activity.name, intent.component?.className)
    return Robolectric.buildActivity(activity, intent).setup()
}

/** The texts shown under this view. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The texts shown in the activity's window, snackbars included. */
fun Activity.texts() = window.decorView.texts()

/** The fragment the activity's navigation host shows once it is [destination]. */
fun FragmentActivity.screen(destination: Int): Fragment = waitFor {
    val host = supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
    host.childFragmentManager.primaryNavigationFragment?.takeIf { host.navController.currentDestination?.id == destination && it.isResumed }
}
