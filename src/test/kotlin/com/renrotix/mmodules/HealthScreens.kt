package com.renrotix.mmodules

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renrotix.v4.mcore.core.navigation.MAppNavigationEngine
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import java.time.Duration
import main.java.com.renrotix.v4.mcore.domain.MLanguageFlag
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The intent the navigation engine builds for a view id or a functionality id from appConfig.json. */
fun engineIntent(target: Any, extras: Bundle? = null): Intent {
    configLoaded()
    val from = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
    if (target is Int) MAppNavigationEngine().goToActivity(from, extras, target)
    else MAppNavigationEngine().goToActivity(from, extras, target as String)
    return shadowOf(from).nextStartedActivity
}

/** Waits for the app's start to load appConfig.json into the navigation engine. */
fun configLoaded() = waitFor { MAppNavigationEngine.features.ifEmpty { null } }

@Suppress("UNCHECKED_CAST")
fun start(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/** Runs the main looper (frames included) until [done] gives a value. */
fun <T> until(done: () -> T?): T = waitFor {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    done()
}

/** The action bar title the screen set. */
val Activity.barTitle get() = (this as AppCompatActivity).supportActionBar?.title?.toString()

fun Activity.texts(): List<String> = texts(window.decorView)

fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
    else -> emptyList()
}

fun Activity.tap(text: String) = window.decorView.tap(text)

/** Taps the text once shown, on the nearest view that handles taps. */
fun View.tap(text: String) {
    var view: View = until { find(this) { it is TextView && it.isShown && it.text.toString().trim() == text } }
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
}

