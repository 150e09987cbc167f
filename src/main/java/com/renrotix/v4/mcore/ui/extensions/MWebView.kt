/*
 * Sets up WebViews: loading HTML text as UTF-8, showing or hiding a loading view by page progress,
 * applying default settings, and handling link taps. mSettingsDefault and mWebViewClient each
 * replace the webViewClient, so whichever is called last decides whether taps are ignored or sent
 * to handleUri.
 */
package com.renrotix.v4.mcore.ui.extensions

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.annotation.RequiresApi

fun WebView.mLoadData(data: String) {
    // From Android O, loadDataWithBaseURL is used. Older versions get the charset inside the MIME
    // type so the text decodes as UTF-8.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
    else
        loadData(data, "text/html; charset=utf-8", "utf-8")
}

fun WebView.mWebChromeClient(viewLoad: View?) {
    webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Any progress report shows the view again if it was GONE, so it reappears for each
            // new load. A view set to INVISIBLE stays hidden.
            if (viewLoad?.visibility == View.GONE) viewLoad?.visibility =
                View.VISIBLE
            when (newProgress) {
                100 -> viewLoad?.visibility = View.GONE
            }
        }
    }
}

fun WebView.mSettingsDefault() {
    settings.loadWithOverviewMode = true
    settings.useWideViewPort = true
    settings.javaScriptEnabled = true
    settings.defaultTextEncodingName = "utf-8"
    settings.setSupportZoom(true)
    settings.builtInZoomControls = true
    settings.displayZoomControls = true
    // Both overloads return true, which cancels every navigation, so tapped links never load. The
    // request overload serves API 24 and up, and the string overload serves older versions.
    webViewClient = object : WebViewClient() {
        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean { return true }

        @SuppressWarnings("deprecation")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean { return true }
    }
}

fun WebView.mWebViewClient(context: Context) {
    webViewClient = object : WebViewClient() {
        @SuppressWarnings("deprecation")
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ) = handleUri(url, context)

        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ) = handleUri(request.url.toString(), context)
    }
}

private fun handleUri(uri: String, context: Context): Boolean {
    try {
        Intent().mOpenWebPage(uri, context)
    } catch (e: Exception){
        e.printStackTrace()
        Toast.makeText(context, "Próximamente", Toast.LENGTH_SHORT).show()
    }
    // Always returns true, so the WebView never loads the URL itself, even when opening it failed.
    return true
}
