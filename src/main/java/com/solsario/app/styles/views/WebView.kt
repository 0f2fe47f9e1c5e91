/*
 * Web view with JavaScript and DOM storage turned on when it is built.
 */
package com.solsario.app.styles.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebViewClient

@SuppressLint("SetJavaScriptEnabled")
class WebView(context: Context, attrs: AttributeSet?) : android.webkit.WebView(context, attrs, 0) {
    init {
        // Keeps link navigation inside this view rather than handing it to other apps.
        this.webViewClient = WebViewClient()
        this.settings.javaScriptEnabled = true
        this.settings.domStorageEnabled = true
    }

    fun setWebViewUrl(url: String) {
        loadUrl(url)
    }
}
