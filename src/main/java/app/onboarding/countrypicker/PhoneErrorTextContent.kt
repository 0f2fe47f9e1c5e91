/*
 * A private wrapper that passes the nullable error-text stream unchanged to the shared ErrorText
 * composable.
 */
package app.onboarding.countrypicker

import androidx.compose.runtime.Composable
import app.onboarding.composables.ErrorText
import kotlinx.coroutines.flow.StateFlow

@Composable
private fun PhoneErrorTextContent(errorText: StateFlow<String?>) {
    ErrorText(errorText)
}
