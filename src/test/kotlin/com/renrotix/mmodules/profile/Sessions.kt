package com.renrotix.mmodules.profile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renrotix.backend.Backend
import com.renrotix.v4.mcore.core.navigation.MAppNavigationEngine
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.wlapp.waitFor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A logged-in session of a user of data/users.json, as login leaves it: token, affiliate with
 * the plans (their matchIds) and the plan in use, the first one.
 */
fun seedSession(backend: Backend, docNum: String = "12345678") {
    val user = backend.user(docNum)!!
    val plans = user.getAsJsonArray("plans").map { it.asJsonObject }.map {
        MPlan(id = it["idplan"].asLong, plan = it["plan"].asString, insurer = it["insurancecarrier"].asString,
            companyId = it["idbusiness"].asLong, company = it["business"].asString, dateStart = it["inidate"].asString,
            dateEnd = it["findate"].asString, languageId = it["idlanguage"].asLong, matchId = it["idmatch"].asString)
    }
    MDataInjector.getInstance().providePreferences().apply {
        saveToken(backend.newToken(docNum))
        saveSession(MAffiliate(docNum, user["name"].asString, user["lastname"].asString,
            user["motherlastname"].asString, plans = plans))
        saveHealthPlan(plans.first())
    }
}

/**
 * Opens [viewId] as the app does from a screen: the navigation engine's intent, started under
 * Robolectric.
 */
fun openView(viewId: String): Activity {
    val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    waitFor { MAppNavigationEngine.features.takeIf { it.isNotEmpty() } }
    MAppNavigationEngine().goToActivity(screen, null, viewId)
    val intent = shadowOf(screen).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The texts shown in [view] and below it, in layout order. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView -> listOf(view.text.toString())
    else -> emptyList()
}
