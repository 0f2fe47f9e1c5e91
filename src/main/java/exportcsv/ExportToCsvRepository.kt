/*
 * Writes the active account's export for a timestamp range to a CSV file in a reset cache folder
 * and returns every outcome as a Result.
 */
package exportcsv

import app.common.utilities.DateFormats
import app.exportcsv2.ExportToCsvApi
import app.user.repository.UserRepository
import com.solsario.app.main.SolsarioApplication
import java.io.File

class ExportToCsvRepository(
    private val userRepository: UserRepository,
    private val exportToCsvApi: ExportToCsvApi,
    private val context: SolsarioApplication
) {

    suspend fun exportToCsv(startDate: Long, endDate: Long): Result<File> {
        // With no active account, it fails with a bare Exception before touching any files.
        val account = userRepository.getActiveAccount2() ?: return Result.failure(Exception())

        val csvDirectory = File(context.cacheDir, "csv_cache")
        // Clearing the folder first leaves only the newest export in it.
        csvDirectory.deleteRecursively()
        csvDirectory.mkdir()

        val result =
            exportToCsvApi.exportToCsv(accountId = account.id, fromTimeStamp = startDate, toTimeStamp = endDate)
        return if (result.isFailure) {
            // An API failure is passed on with its own exception, or a bare one if none is
            // attached.
            Result.failure(result.exceptionOrNull() ?: Exception())
        } else {
            // Each timestamp is parsed from its string form and formatted as dd MMMM yyyy; if
            // parsing returns null, the file name contains the text null.
            val file = File(csvDirectory, "${DateFormats.parseTimestamp((startDate).toString())?.let { DateFormats.getDateFormat("dd MMMM yyyy").format(it) }}-${DateFormats.parseTimestamp((endDate).toString())?.let { DateFormats.getDateFormat("dd MMMM yyyy").format(it) }}.csv")
            file.writeBytes(result.getOrThrow().toByteArray())
            Result.success(file)
        }
    }

}
