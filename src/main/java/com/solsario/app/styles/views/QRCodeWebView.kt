/*
 * Shows a QR code drawn by a bundled HTML page inside a JavaScript-enabled WebView. The page loads
 * once in init while the view is hidden. generateQrCode() waits on the pageLoaded gate, passes the
 * image and profile link to the page's setup function, and fades the view in when the script
 * returns. QRCodeWebViewClient receives this view and can reach its internal gate and logger.
 */
package com.solsario.app.styles.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.solsario.app.R
import com.solsario.app.features.user.models.UserQrCodeData
import coroutines.Gate
import app.extensions.fadeIn
import logging.TaggedLogger
import org.json.JSONObject
import app.views.QRCodeWebViewClient

@SuppressLint("SetJavaScriptEnabled")
class QRCodeWebView(
    context: Context,
    attrs: AttributeSet?
) : WebView(context, attrs, 0) {

    internal val logger by TaggedLogger.LoggerComposables.lazyLogger("QRCodeWebView")
    private var qrCodeData: UserQrCodeData? = null
    internal val pageLoaded = Gate<Unit>(null)

    init {
        visibility = View.INVISIBLE
        setBackgroundColor(context.getColor(R.color.colorBackgroundElevatedHigh))
        settings.javaScriptEnabled = true
        webViewClient = QRCodeWebViewClient(this)
        loadUrl("file:///android_asset/qrGenerator.html")
    }

    suspend fun generateQrCode(data: UserQrCodeData, isCircleImage: Boolean) {
        // Data equal to the last rendered value skips the work and leaves visibility as it is.
        if (data == qrCodeData) {
            return
        }

        visibility = View.INVISIBLE
        // Suspends until the page is ready, so the script runs only after its setup function
        // exists.
        pageLoaded.await()

        // Stored only after the wait, so a call cancelled while waiting leaves the old data in
        // place.
        qrCodeData = data

        // Values are passed as quoted JSON strings so they cannot break out of the script
        evaluateJavascript(
            "setupQrCodeWithTheme({image: " + JSONObject.quote(data.base64Img) +
                ", link: " + JSONObject.quote(data.profileUrl) +
                ", isDarkTheme: false,disableScale: true,isCircleImage: " + isCircleImage + "});"
        ) { result ->
            logger.debug(null, ScriptExecutedMessage(result))
            fadeIn()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A finger lift counts as a click and is consumed; all other events go to the WebView.
        if (event?.action == MotionEvent.ACTION_UP) {
            performClick()

            return true
        }

        return super.onTouchEvent(event)
    }

    private class ScriptExecutedMessage(
        private val result: String,
    ) : () -> String {
        override fun invoke() = "javascript is executed $result"
    }
}
