/*
 * WebView whose every constructor routes the incoming context through getFixedContext before
 * handing it to WebView.
 */
package com.renrotix.v4.mcore.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

class MWebView : WebView {
    constructor(context: Context) : super(getFixedContext(context))
    constructor(context: Context, attrs: AttributeSet?) : super(
        getFixedContext(
            context
        ), attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        getFixedContext(
            context
        ), attrs, defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        getFixedContext(
            context
        ), attrs, defStyleAttr, defStyleRes
    )

    companion object {
        // On API 23 and later the given context is passed through unchanged; below that, WebView
        // receives a context made by createConfigurationContext from a newly constructed
        // Configuration instead of the caller's context.
        private fun getFixedContext(context: Context): Context {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                context
            else
                context.createConfigurationContext(Configuration())
        }
    }

}
