/*
 * Accepts fps ranges whose upper bound is at most 30 and lower bound at most 20, e.g. 15..30 but
 * not 24..30.
 */
package app.liveness5

import android.util.Range

object SupportedRangeFilter : (Range<Int>) -> Boolean {
    override fun invoke(range: Range<Int>) = range.upper <= 30 && range.lower <= 20
}
