/*
 * Holds a promo duration and builds its log text only when invoked.
 */
package ramadan

import app.ramadan.RamadanPromoDuration

internal class RamadanPromoDurationMessage(
    private val promoDuration: RamadanPromoDuration,
) : () -> String {
    override fun invoke(): String = "ramadanPromoDuration: $promoDuration"
}
