/*
 * Emits a popBack navigation event on the filter channel.
 */
package app.exportcsv

import com.solsario.app.R
import navigation.NavigationEvent

internal suspend fun ExportToCsvViewModel.onBackButtonTapped() {
    filterChannel.emit(
        NavigationEvent(R.id.popBack),
    )
}
