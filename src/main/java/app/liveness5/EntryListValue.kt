/*
 * Extracts the list of integer ranges from a map entry, discarding its integer key.
 */
package app.liveness5

import android.util.Range
import android.util.Size

object EntryListValue : (Map.Entry<Int, List<Range<Int>>>) -> List<Range<Int>> {
    override fun invoke(entry: Map.Entry<Int, List<Range<Int>>>): List<Range<Int>> {
        return entry.value
    }
}
