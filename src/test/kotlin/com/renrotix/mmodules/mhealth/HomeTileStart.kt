package com.renrotix.mmodules.mhealth

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.v4.mcore.core.navigation.MAppNavigationEngine
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.WLLApplication
import com.renrotix.wlapp.waitFor
import main.java.com.renrotix.v4.mcore.domain.MLanguageFlag
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Ana's session after login and plan choice: token, affiliate, plan and its language flag. */
fun seedSession(server: BackendRule, plan: MPlan = MPlan(id = 101, plan = "Plan Salud Total", companyId = 10, languageId = 1)) {
    MDataInjector.getInstance().providePreferences().apply {
        saveToken(server.backend.newToken("12345678"))
        saveSession(MAffiliate(docNum = "12345678", name = "Ana"))
        saveHealthPlan(plan)
        saveLanguageFlag(MLanguageFlag(plan.languageId, "", "Español"))
    }
}

/**
 * Opens a functionality as a Home tile does: from an activity (the dashboard is not in the build),
 * the navigation engine's intent with the tile's extras.
 */
fun openFunctionality(id: Long, name: String): Activity {
    waitFor { (RuntimeEnvironment.getApplication() as WLLApplication).configLoaded.value }
    val home = Robolectric.buildActivity(Activity::class.java).create().get()
    MAppNavigationEngine().goToActivity(home, bundleOf("functionality_id_arg" to id, "functionality_name_arg" to name,
        "functionality_ini_view_arg" to 0L), id.toInt(), isWithoutToken = false)
    val intent = shadowOf(home).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}

/** The visible texts under [view], in layout order. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    else -> emptyList()
}

/**
 * Waits until [text] shows anywhere in the screen (snackbars included), letting the clock run so
 * that an earlier snackbar times out and the next one shows.
 */
fun Activity.waitForText(text: String) = waitFor {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    texts(window.decorView).firstOrNull { it == text }
}

/** Waits until the list holds [count] rows and returns them laid out. */
fun RecyclerView.waitForRows(count: Int): List<View> {
    waitFor { adapter?.itemCount?.takeIf { it == count } }
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    return (0 until childCount).map { getChildAt(it) }
}
