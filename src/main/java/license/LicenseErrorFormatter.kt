/*
 * Turns one license source and its load result into a line for a combined error message: a
 * newline, the source, a dash, then the failure text.
 */
package license

import com.calnevia.live.security.exception.LicenseException
import com.calnevia.live.security.model.License
import com.calnevia.live.security.model.LicensePayload
import com.calnevia.live.security.model.LicenseSource

object LicenseErrorFormatter: (Pair<LicenseSource, Result<Pair<License, LicensePayload>>>) -> CharSequence {
    override fun invoke(p1: Pair<LicenseSource, Result<Pair<License, LicensePayload>>>): CharSequence {
        // This is null when the result succeeded, and a null message is appended by StringBuilder
        // as the text "null".
        val error = p1.second.exceptionOrNull()
        // A LicenseException's extMessage is preferred, and other errors fall back to their plain
        // message.
        return StringBuilder("\n").append(p1.first).append(" - ")
            .append(
                (error as? LicenseException)?.extMessage ?: error?.message
            )
            .toString()
    }
}
