package com.renrotix.lockton.modules.authentication

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.renrotix.wlapp.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts [intent]'s activity as the app does (its class from the intent the navigation engine built). */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

fun openLogin(): LLoginActivity =
    open(Intent().setClassName(RuntimeEnvironment.getApplication(), LLoginActivity::class.java.name))

/** Types into the login form; [terms] ticks the box through the terms dialog, as a user does. */
fun LLoginActivity.logIn(doc: String, password: String, terms: Boolean = true) {
    findViewById<TextView>(R.id.etDoc).text = doc
    findViewById<TextView>(R.id.etPassword).text = password
    if (terms) {
        findViewById<View>(R.id.cbTermsConditions).performClick()
        dialog(this, "LTermsConditionsDialog").click(R.id.btOk)
    }
    findViewById<View>(R.id.btLogIn).performClick()
}

/** The view of the dialog shown with [tag] for which [shows] holds. */
fun dialog(activity: FragmentActivity, tag: String, shows: (View) -> Boolean = { true }): View = waitFor {
    activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .mapNotNull { if (it.tag == tag) it.view else null }.lastOrNull(shows)
}

fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
fun View.click(id: Int) = findViewById<View>(id).performClick()

/** The text of the newest snackbar shown on [activity] that is not [old]. */
fun snackbar(activity: Activity, old: String? = null): String = waitFor {
    val found = mutableListOf<String>()
    fun scan(view: View) {
        if (view is TextView && view.id == com.google.android.material.R.id.snackbar_text) found += view.text.toString()
        if (view is android.view.ViewGroup) (0 until view.childCount).forEach { scan(view.getChildAt(it)) }
    }
    scan(activity.window.decorView)
    found.lastOrNull()?.takeIf { it != old }
}

/** The next screen [activity] opens. */
fun next(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }
