/*
 * Shortcuts on View and TextView for common UI chores: removing layout listeners, setting
 * backgrounds and tints, hiding the soft keyboard, showing Material snackbars and linking text.
 * Each call acts on the receiver, its context or its window token.
 */
package com.renrotix.v4.mcore.ui.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.util.Linkify
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

fun View.mRemoveOnGlobalLayoutListener(listener: ViewTreeObserver.OnGlobalLayoutListener) {
    viewTreeObserver.removeOnGlobalLayoutListener(listener)
}

fun View.mSetBackgroundDrawable(bitmapDrawable: BitmapDrawable) = setBackgroundDrawable(bitmapDrawable)

fun View.mSetBackgroundDrawable(drawable: Drawable) = setBackgroundDrawable(drawable)

fun View.mBackgroundTintList(tint: ColorStateList) = setBackgroundTintList(tint)

/**
 * Wraps the single color in a state list, so every view state gets the same tint.
 */
fun View.mBackgroundTintList(color: Int) = setBackgroundTintList(
    ColorStateList.valueOf(color)
)

fun View.mHideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so the view must be attached to a window for the keyboard to
    // close.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.mShowSnackBar(error: String, duration: Int = Snackbar.LENGTH_SHORT) =
    Snackbar.make(this, error, duration).show()

fun View.mShowSnackBar(error: String, duration: Int = Snackbar.LENGTH_SHORT, maxLine: Int = 3) {
    try {
        Snackbar.make(this, error, duration).apply {
            // Caps the message at maxLine lines by finding the Material text view by its id. If
            // anything throws, it is caught below and no snackbar is shown.
            view.findViewById<TextView>(R.id.snackbar_text).maxLines = maxLine
        }.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Turns the phone numbers and web addresses of the text into tappable links.
 */
fun TextView.mAutoLink() {
    Linkify.addLinks(this, Linkify.PHONE_NUMBERS or Linkify.WEB_URLS)
}
