/*
 * Exports the chosen range to CSV and offers the file through a text/csv share chooser. Whatever
 * the result, the status returns to Idle. An empty file or a failure leads to a toast instead.
 */
package app.exportcsv

import android.content.Intent
import androidx.core.content.FileProvider
import com.solsario.app.R
import logging.recordNonFatal
import app.sharing.ShareIntents
import status.ExportStatus

internal suspend fun ExportToCsvViewModel.onExportTapped() {
    val start = startDate.value.timeInMillis
    val end = endDate.value.timeInMillis

    exportToCsvRepository.exportToCsv(start, end)
        .onSuccess { file ->
            exportStatus.value = ExportStatus.Idle

            // File.length() is also 0 for a missing file. Because onSuccess is inline, this return
            // leaves onExportTapped itself.
            if (file.length() <= 0) {
                toastChannel.emit(ExportToCsvViewModel.noExportErrorToast)
                return
            }

            // getUriForFile throws unless the authority matches a declared FileProvider whose
            // paths cover the file. An exception thrown here does not reach onFailure.
            val uri = FileProvider.getUriForFile(
                sharingHelper.application,
                "com.solsario.app.provider",
                file,
            )

            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/csv"
                putExtra(Intent.EXTRA_STREAM, uri)
            }

            val title = sharingHelper.application.getString(R.string.sharingSystemDialogTitle)

            sharingHelper.startChooser(Intent.createChooser(intent, title))
        }
        .onFailure { e ->
            e.recordNonFatal()
            exportStatus.value = ExportStatus.Idle
            toastChannel.emit(ExportToCsvViewModel.genericErrorToast)
        }
}
