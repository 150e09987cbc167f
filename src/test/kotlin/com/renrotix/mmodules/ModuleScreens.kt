package com.renrotix.mmodules

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.v4.mmedia.utils.MPermissionUtils
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import main.java.com.renrotix.v4.mcore.domain.MLanguageFlag
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.time.Duration

/**
 * The session a login leaves (user 12345678 on plan 101, Spanish) for [token]; by default a token
 * the stand-in issued.
 */
fun seedSession(server: BackendRule, token: String = server.backend.newToken("12345678"), insurerId: Long = 5) {
    val plan = MPlan(id = 101, plan = "Plan Salud Total", insurerId = insurerId, companyId = 10, businessIdLocation = 1, languageId = 1)
    MDataInjector.getInstance().providePreferences().apply {
        saveToken(token)
        saveSession(MAffiliate(docNum = "12345678", name = "Ana", plans = listOf(plan)))
        saveHealthPlan(plan)
        saveLanguageFlag(MLanguageFlag(1, "", "Español"))
    }
}

/** Starts [activity] with the intent the navigation engine builds for a functionality tile. */
fun open(activity: String, id: Long, name: String, iniView: Long = 0): Activity {
    val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), activity)
        .putExtras(bundleOf("functionality_id_arg" to id, "functionality_name_arg" to name, "functionality_ini_view_arg" to iniView))
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(activity) as Class<Activity>, intent).setup().get()
}

/** The shown view whose text is [text], once it is there. */
fun Activity.waitText(text: String): TextView = waitText(text) { window.decorView }

/** The same in the dialog shown last (a message dialog, a date picker). */
fun dialogText(text: String): TextView = waitText(text) { ShadowDialog.getLatestDialog()?.window?.decorView }

private fun waitText(text: String, root: () -> View?): TextView =
    waitFor { root()?.let { r -> find(r) { it is TextView && it.isShown && it.text.toString() == text } as TextView? } }

/** Taps the list row that shows [text]. */
fun Activity.tapRow(text: String) {
    var row: View = waitText(text)
    while (row.parent !is RecyclerView) row = row.parent as View
    row.performClick()
}

fun find(view: View, match: (View) -> Boolean): View? = when {
    match(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
    else -> null
}

/** The date picker the screen shows, once it is up. */
fun AppCompatActivity.datePicker(): MaterialDatePicker<*> = waitFor {
    supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().lastOrNull()?.takeIf { it.dialog?.isShowing == true }
}

/** Whether the picker lets the user choose the day [daysFromToday] away (negative: past). */
fun MaterialDatePicker<*>.allows(daysFromToday: Long): Boolean =
    requireArguments().getParcelable<CalendarConstraints>("CALENDAR_CONSTRAINTS_KEY")!!.dateValidator
        .isValid(MaterialDatePicker.todayInUtcMilliseconds() + daysFromToday * 86_400_000L)

/** Confirms the picker's selection (the preset one). */
fun MaterialDatePicker<*>.confirm() {
    requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
}

/**
 * Runs the main looper through [millis] of clock time, so a snackbar replaced by a newer one has
 * slid out and the newer one is on screen.
 */
fun settle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The system document picker: answers the screen's pending OpenDocument request with a PDF named [name]. */
fun Activity.pickDocument(name: String, bytes: ByteArray = "%PDF-1.4 $name".toByteArray()) {
    val uri = Uri.parse("content://${PickedDocuments.AUTHORITY}/$name")
    shadowOf(contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
    val request = waitFor { shadowOf(this).nextStartedActivityForResult }
    shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
}

/**
 * What a document provider answers for a picked file: its name and type. [install] also grants the
 * permissions the forms ask for before opening the picker.
 */
class PickedDocuments : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "application/pdf"
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "test.documents"

        fun install() {
            Robolectric.setupContentProvider(PickedDocuments::class.java, AUTHORITY)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*MPermissionUtils.getPermissionDefault())
        }
    }
}
