package app.onboarding.countrypicker

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/**
 * Hands the flow straight to ErrorText; private to this file.
 */
@Composable
private fun PhoneErrorTextContent(errorText: Flow<String>) {
    ErrorText(errorText)
}
