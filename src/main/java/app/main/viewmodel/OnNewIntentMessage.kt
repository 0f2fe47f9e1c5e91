/*
 * Defers formatting the intent into a message until invoke() is called.
 */
package app.main.viewmodel

import android.content.Intent

internal class OnNewIntentMessage(
    private val intent: Intent,
) : () -> String {
    override fun invoke(): String {
        return "onNewIntent() called with intent: $intent"
    }
}
