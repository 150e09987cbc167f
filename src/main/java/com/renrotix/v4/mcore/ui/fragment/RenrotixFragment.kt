package com.renrotix.v4.mcore.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.snackbar.Snackbar
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.navigation.MAppNavigationEngine
import com.renrotix.v4.mcore.ui.R

/**
 * Parent of all base fragments, the fragment side of [com.renrotix.v4.mcore.ui.RenrotixActivity].
 * Includes:
 * - Log and navigation engine
 * - The host activity's extras
 * - Title, Snackbar and dialog helpers
 * - Sign off
 */
abstract class RenrotixFragment : Fragment() {

    /**
     * Lazy log binding for log operations
     */
    val mLog: MGlobalLog by lazy { MGlobalLog() }

    /**
     * Navigation engine based on the app flow
     */
    val navigation: MAppNavigationEngine by lazy { MAppNavigationEngine() }

    /**
     * Extras of the host activity's intent (functionality id, name...), read on each access.
     * Null while the fragment is detached or when the intent carries no extras.
     */
    val mActivityArguments: Bundle?
        get() = activity?.intent?.extras

    /**
     * Sets the host's ActionBar title; ignored when the theme doesn't present an ActionBar
     */
    protected fun setCustomTitle(title: String?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    /**
     * Shows an error in a snack-bar format
     *
     * @param message String Text to show
     * @param view View? Where to render the snack-bar; defaults to the fragment's root view
     */
    protected fun mShowBaseError(message: String, view: View? = null) {
        // If both views are null, no Snackbar is shown.
        (view ?: this.view)?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
    }

    /**
     * Shows a not cancelable dialog with the [R.style.MAlertDialogTheme], like the activity's
     * showBaseDialog. A null button text leaves that button out.
     */
    protected fun mShowBaseDialog(
        title: String?,
        message: String?,
        positiveText: String?,
        onClickPositive: (DialogInterface, Int) -> Unit,
        negativeText: String?,
        onClickNegative: (DialogInterface, Int) -> Unit
    ) {
        AlertDialog.Builder(requireContext(), R.style.MAlertDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveText) { dialog, which -> onClickPositive(dialog, which) }
            .setNegativeButton(negativeText) { dialog, which -> onClickNegative(dialog, which) }
            .show()
    }

    /**
     * Runs [action] with the fragment's context; does nothing while the fragment is detached
     */
    protected fun mSecurityContext(action: (Context) -> Unit) {
        context?.let(action)
    }

    /**
     * Runs [action] with the host activity; does nothing while the fragment is detached
     */
    protected fun mSecurityActivity(action: (FragmentActivity) -> Unit) {
        activity?.let(action)
    }

    /***
     * Signed off from apps
     */
    protected fun mSignOff(logInViewName: String = "renrotix.login") {
        try {
            // Navigation failures (or a detached fragment) are logged and not rethrown.
            navigation.goToClearActivity(requireActivity(), null, logInViewName)
        } catch (e: Exception) {
            mLog.d("signOff $e")
        }
    }
}
