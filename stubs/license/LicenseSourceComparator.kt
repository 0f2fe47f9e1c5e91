// Stand-in: the PureLive SDK's licence source order (not in the tree), written from LicenseLoader: file sources are
// tried before raw resources.
package license

import com.calnevia.live.security.model.LicenseSource

class LicenseSourceComparator<T : LicenseSource> : Comparator<T> {
    override fun compare(a: T, b: T): Int = rank(a) - rank(b)

    private fun rank(source: LicenseSource): Int = if (source is LicenseSource.FileSource) 0 else 1
}
