package state

import status.ExportStatus

/** A screen's busy state, as the export screen sets it while the CSV is prepared. */
sealed interface UiState : ExportStatus {
    data class Loading(val isLoading: Boolean) : UiState
}
