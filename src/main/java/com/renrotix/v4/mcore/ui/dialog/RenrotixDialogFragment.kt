package com.renrotix.v4.mcore.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.navigation.MAppNavigationEngine

/**
 * Abstract base class for dialog fragments in the Renrotix application.
 *
 * This class provides common functionality for dialog fragments, including:
 * - Access to logging ([mLog])
 * - Access to navigation [MAppNavigationEngine]
 * - Customized dialog creation and window settings via [onCreateDialog]
 * - Layout adjustments for full-screen dialogs in [onStart]
 * - A helper method to display Snackbars for error messages.
 */
abstract class RenrotixDialogFragment : DialogFragment() {

    // Lazily created properties for convenient access to logging and navigation.
    val mLog: MGlobalLog by lazy { MGlobalLog() }
    val navigation: MAppNavigationEngine by lazy { MAppNavigationEngine() }

    /**
     * Creates and customizes the dialog.
     *
     * - Removes the title bar for a cleaner UI.
     * - Prevents the dialog from being dismissed when touched outside.
     * - Disables cancellation via the back button.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Window features must be requested before content is set on the dialog, so this happens
        // here on the dialog that super creates, before any layout is attached.
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            // With this and the line above, neither back press nor an outside touch closes the
            // dialog, so every subclass has to dismiss it from its own code.
            isCancelable = false
        }
    }

    /**
     * Called when the dialog is about to be displayed.
     *
     * Sets the dialog window layout parameters to occupy the entire screen and
     * applies a transparent background by overriding default window styles.
     */
    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, which shows the dialog, so the size applies to the shown
        // window. The dialog is null when the fragment is not shown as a dialog, and then nothing
        // changes.
        dialog?.window?.apply {
            // Force the dialog to match the full screen dimensions.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            // Use a transparent background to eliminate default window background styles.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Displays a base error message using a [Snackbar].
     *
     * @param error The error message to display.
     * @param snackContainer The view to display the Snackbar on. Defaults to the dialog's view.
     * @param duration The duration for which the Snackbar should be shown. Defaults to [Snackbar.LENGTH_SHORT].
     */
    protected fun mShowBaseError(
        error: String,
        snackContainer: View? = null,
        duration: Int = Snackbar.LENGTH_SHORT
    ) {
        // An explicit container wins, and the fragment's root view is the fallback. If both are
        // null, no Snackbar is shown and nothing reports it.
        snackContainer?.let { Snackbar.make(it, error, duration).show() }
            ?: view?.let { Snackbar.make(it, error, duration).show() }
    }
}
