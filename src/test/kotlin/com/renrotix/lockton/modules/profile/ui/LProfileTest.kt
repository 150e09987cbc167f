/*
 * Opens the profile screen for a seeded user and checks what it shows, the photo change through
 * the camera, sign-out and token expiry. open seeds the session for a document number before
 * opening the route, as the screen loads from that session at start. Preferences are read through
 * MDataInjector after each action to see what the screen stored or cleared. Dialogs and started
 * activities are read back from Robolectric's shadows rather than launched.
 */
package com.renrotix.lockton.modules.profile.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.renrotix.lockton.modules.profile.R
import com.renrotix.mmodules.profile.openView
import com.renrotix.mmodules.profile.seedSession
import com.renrotix.mmodules.profile.texts
import com.renrotix.mmodules.profile.viewmodel.MProfileViewModel
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mmedia.utils.MPermissionUtils
import com.renrotix.wlapp.BackendRule
import com.renrotix.wlapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile opened from Home's avatar ("lockton.profile"). */
@RunWith(RobolectricTestRunner::class)
class LProfileTest {

    @get:Rule
    val server = BackendRule()

    /**
     * A getter, so each read asks the injector again instead of holding one preferences object for
     * the whole test.
     */
    private val preferences get() = MDataInjector.getInstance().providePreferences()

    /**
     * The default document number is the profile that lists two dependents in
     * showsProfileAndDependents.
     */
    private fun open(docNum: String = "12345678"): AppCompatActivity {
        seedSession(server.backend, docNum)
        return openView("lockton.profile") as AppCompatActivity
    }

    /**
     * Flattens the texts under the view with [id] in screen order, so a list compares as one
     * sequence of labels and values.
     */
    private fun Activity.shown(id: Int) = texts(findViewById(id))

    @Test
    fun showsProfileAndDependents() {
        val profile = open()
        // Waiting for the dependents list to hold any text gates the asserts on the loaded data.
        waitFor { profile.shown(R.id.rvDependents).takeIf { it.isNotEmpty() } }
        assertEquals("Mi Perfil", profile.supportActionBar?.title)
        assertEquals(listOf("Ana Torres Ruiz"), profile.shown(R.id.tvUserName))
        // rvDataUser alternates label and value; the last value is the plan's start and end dates.
        assertEquals(listOf("Empresa :", "Renrotix Corp", "Aseguradora :", "Aseguradora Andina", "Plan :",
            "Plan Salud Total", "Vigencia del plan:", "01.01.2026 - 31.12.2026"), profile.shown(R.id.rvDataUser))
        assertEquals(listOf("Dependientes"), profile.shown(R.id.tvTitleDependent))
        assertEquals(listOf("Hijo", "Pedro Torres Ruiz", "Cónyuge", "Jorge Vega Salas"), profile.shown(R.id.rvDependents))
    }

    @Test
    fun oneMatchGroupNoEndDateAndNoDependents() {
        val profile = open("87654321")
        // Reaches the profile fragment as the single child of the primary navigation fragment, so
        // ViewModelProvider returns the instance the screen itself uses.
        val fragment = profile.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single()
        val viewModel = ViewModelProvider(fragment)[MProfileViewModel::class.java]
        // A value in dependentList, even an empty list, marks the load as finished for this user.
        waitFor { viewModel.dependentList.value }
        // With no end date the range keeps its separator and has nothing after it.
        assertEquals("01.01.2026 - ", profile.shown(R.id.rvDataUser).last())
        assertFalse(profile.findViewById<View>(R.id.tvTitleDependent).isShown)
        shadowOf(profile).clickMenuItem(R.id.menu_settings)
        val dialog = waitFor { ShadowDialog.getLatestDialog() }
        // The settings dialog hides tvUserPlans for this user, while the default user sees it.
        assertFalse(dialog.findViewById<View>(com.renrotix.mmodules.profile.R.id.tvUserPlans).isShown)
    }

    @Test
    fun changesPhotoWithCamera() {
        val app = RuntimeEnvironment.getApplication()
        // Granted default permissions and a resolvable ACTION_IMAGE_CAPTURE activity let the
        // camera option start the capture intent.
        shadowOf(app).grantPermissions(*MPermissionUtils.getPermissionDefault())
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } })
        val profile = open()
        profile.findViewById<View>(R.id.ivEdit).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Tomar foto", "Galería"), picker.listView.adapter.run { (0 until count).map { getItem(it) } })
        // Position 0 is the take-photo entry.
        picker.listView.performItemClick(null, 0, 0)
        val capture = shadowOf(profile).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The camera writes its picture to the file it was given.
        val photo = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        // An 8×8 PNG written to the only file in the pictures directory gives the upload a
        // decodable image; single fails if the screen created none or several.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result carries no data, as the picture is read from the file handed to the camera.
        shadowOf(profile).receiveResult(capture.intent, Activity.RESULT_OK, null)

        val url = waitFor { preferences.userInfo()?.image?.takeIf { it.isNotEmpty() } }
        // The stored image URL must point at the backend and end with the photo's file name, and
        // the backend must hold non-empty bytes under the URL's path.
        assertTrue(url.startsWith(server.backend.url) && url.endsWith(photo.name))
        assertTrue(server.backend.files.getValue(url.removePrefix(server.backend.url)).isNotEmpty())
        waitFor { profile.findViewById<View>(R.id.ivEdit).isEnabled.takeIf { it } }
        // The avatar shows the picture served back from the stored URL.
        waitFor { profile.findViewById<ImageView>(R.id.ivUser).drawable as? BitmapDrawable }
    }

    @Test
    fun signOutClearsSessionAndOpensLogin() {
        val profile = open()
        shadowOf(profile).clickMenuItem(R.id.menu_settings)
        val dialog = waitFor { ShadowDialog.getLatestDialog() }
        assertTrue(dialog.findViewById<View>(com.renrotix.mmodules.profile.R.id.tvUserPlans).isShown)
        dialog.findViewById<TextView>(com.renrotix.mmodules.profile.R.id.tvLogout).apply {
            assertEquals("CERRAR SESIÓN", text)
            performClick()
        }
        // Sign-out starts the login activity with CLEAR_TASK among its flags, so back cannot
        // return to the profile, and the session flag in preferences is off.
        val login = shadowOf(profile).nextStartedActivity
        assertEquals("com.renrotix.lockton.modules.authentication.LLoginActivity", login.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertFalse(preferences.isActiveSession())
    }

    @Test
    fun expiredTokenSignsOff() {
        seedSession(server.backend)
        // Clearing the backend's tokens after seeding leaves the saved token unknown to it, so the
        // profile's first call is refused; the screen then opens login and drops the saved token.
        server.backend.tokens.clear()
        val profile = openView("lockton.profile")
        val login = waitFor { shadowOf(profile).nextStartedActivity }
        assertEquals("com.renrotix.lockton.modules.authentication.LLoginActivity", login.component?.className)
        assertFalse(preferences.isTokenSaved())
    }
}
