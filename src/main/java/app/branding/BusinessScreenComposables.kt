package app.branding

import androidx.compose.runtime.Composable
import app.receive.previewPendingVerification
import app.receive.showProgress

/** Shared `@Composable` bodies kept as single instances. */
internal val defaultContent: @Composable () -> Unit = {
    previewPendingVerification()
}

/**
 * Takes no state, so every call renders the same progress content.
 */
internal val alternateContent: @Composable () -> Unit = {
    showProgress()
}
