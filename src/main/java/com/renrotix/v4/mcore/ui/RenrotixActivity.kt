package com.renrotix.v4.mcore.ui

import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.navigation.MAppNavigationEngine
import com.renrotix.v4.mcore.ui.extensions.mToHtmlSupport

/**
 * Parent of all base views,
 * Includes:
 * - Dialogs
 * - Snackbars
 * - Default tools for views
 */
abstract class RenrotixActivity : AppCompatActivity() {

    /**
     * Lazy log binding for log operations
     */
    val mLog: MGlobalLog by lazy { MGlobalLog() }

    /**
     * Navigation engine based on the app flow
     */
    val navigation: MAppNavigationEngine by lazy { MAppNavigationEngine() }


    /**
     * When true, finish calls overridePendingTransition(0, 0) to remove the exit animation;
     * subclasses set it to false to keep their own.
     */
    var disableExitTransition: Boolean = true;

    /**
     * Different base views uses different transitions, it can be configured in each views override [onCreate]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dialogBuilder is lateinit and set only here, so showBaseDialog throws if it is called
        // before onCreate.
        dialogBuilder = AlertDialog.Builder(this@RenrotixActivity,R.style.MAlertDialogTheme)
    }


    /**
     * Dialog builder, created in [onCreate]
     */
    lateinit var dialogBuilder: AlertDialog.Builder

    /**
     * Inflates the [dialogBuilder] to show the dialog
     *
     * @param title String? Dialog title
     * @param message String? Dialog message
     * @param positiveName String? Positive button intention
     * @param okListener DialogInterface.OnClickListener? Action of positive button
     * @param negativeName String? Negative button intention
     * @param cancelListener DialogInterface.OnClickListener? Action of negative button
     * @param cancelable Boolean? Flag to configure if the dialog can be cancelled from [dialogBuilder]
     * @param messageHtmlFormat Boolean Flag to render the message as HTML
     */
    protected fun showBaseDialog(
        title: String?,
        message: String?,
        positiveName: String?,
        okListener: DialogInterface.OnClickListener?,
        negativeName: String?,
        cancelListener: DialogInterface.OnClickListener?,
        cancelable: Boolean = false,
        messageHtmlFormat: Boolean = false
    ) {
        // Showing a dialog while the activity is finishing can fail with a window token error, so
        // the call is dropped.
        if (isFinishing) return
        // Every call reuses the same builder, so the title and buttons are set on every call and a
        // null value clears what an earlier call set.
        dialogBuilder.setTitle(title)
        dialogBuilder.setMessage(
            if (messageHtmlFormat) message?.mToHtmlSupport()
            else message
        )
        dialogBuilder.setCancelable(cancelable)
        dialogBuilder.setNegativeButton(negativeName, if (negativeName != null) cancelListener else null)
        dialogBuilder.setPositiveButton(positiveName, if (positiveName != null) okListener else null)

        dialogBuilder.show()
    }

    /**
     * Shows and error in a snack-bar format
     *
     * @param error String Text to show
     * @param snackContainer View Root parent to choose where to render the snack-bar
     * @param duration Int Duration of snack; default [Snackbar.LENGTH_SHORT]
     */
    protected fun mShowBaseError(
        error: String,
        snackContainer: View? = null,
        duration: Int = Snackbar.LENGTH_SHORT
    ) {
        // When no container is given, the window's root view is used.
        val container = snackContainer ?: window.decorView.rootView
        container?.let { Snackbar.make(it, error, duration).show() }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes through the back dispatcher, so registered back callbacks also handle
        // it; returning true marks the event as handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Configurations to show the back button for the activity.
     */
    protected fun enableBackButton() {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Helpers to configure the ActionBar, this is ignored if the theme doesn't present an ActionBar
     *
     * @param title Text to show on title
     */
    protected fun setActionBarTitle(title: String) {
        supportActionBar?.let { it.title = title }
    }

    /**
     * Request to hide an ActionBar
     */
    protected fun hideToolbar() {
        supportActionBar?.hide()
    }

    /**
     * Override to set a specific view name, this is used to log events
     */
    protected open fun viewName(): String = DEFAULT_VIEW_NAME

    companion object {
        private const val DEFAULT_VIEW_NAME = "Renrotix View"
    }

    /**
     * Helper to create and inflate a gradient using the [Orientation] and two colors
     *
     * @param orientation GradientDrawable.Orientation Orientation of gradient
     * @param pairColor Pair<Int, Int> Colors to gradient
     * @return GradientDrawable Stylized gradient
     */
    protected fun mGradientDrawable(
        pairColor: Pair<Int, Int>,
        orientation: GradientDrawable.Orientation
    ): GradientDrawable {
        // The first color is drawn at the start of the orientation and the second at its end.
        val (colorOne, colorTwo) = pairColor
        return GradientDrawable(orientation, intArrayOf(colorOne, colorTwo))
    }

    /**
     * Helper to create and inflate a radial gradient using a [colorArray]
     *
     * @param colorArray IntArray Colors to combine in the gradient
     * @param radius Float Gradient radius
     * @param orientation We suggest to not use the orientation, but is available
     * @return GradientDrawable Radial style drawable
     */
    protected fun mRadialGradientDrawable(colorArray: IntArray, radius: Float, orientation: GradientDrawable.Orientation? = null): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.gradientType = GradientDrawable.RADIAL_GRADIENT
        orientation?.let { gradientDrawable.orientation = it }
        gradientDrawable.colors = colorArray
        // gradientRadius only has an effect because the type was set to RADIAL_GRADIENT above.
        gradientDrawable.gradientRadius = radius
        return gradientDrawable
    }

    /***
     * Signed off from apps
     */
    protected fun mSignOff(logInViewName: String = "renrotix.login") {
        try {
            // Navigation failures are logged and not rethrown to the caller.
            navigation.goToClearActivity(this, null,logInViewName)
        } catch (e: Exception) {
            mLog.d("signOff $e")
        }
    }

    override fun finish() {
        super.finish()
        if (disableExitTransition) overridePendingTransition(0,0)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (disableExitTransition) overridePendingTransition(0,0)
    }
}
