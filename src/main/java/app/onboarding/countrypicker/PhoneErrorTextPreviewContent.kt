/*
 * Forwards the nullable error-text stream unchanged to ErrorText, just as the non-preview wrapper
 * in this package does.
 */
package app.onboarding.countrypicker

import androidx.compose.runtime.Composable
import app.onboarding.composables.ErrorText
import kotlinx.coroutines.flow.StateFlow

@Composable
private fun PhoneErrorTextPreviewContent(errorText: StateFlow<String?>) {
    ErrorText(errorText)
}
