package app.onboarding.countrypicker

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/**
 * Same as PhoneErrorTextContent: forwards the flow to ErrorText.
 */
@Composable
private fun PhoneErrorTextPreviewContent(errorText: Flow<String>) {
    ErrorText(errorText)
}
