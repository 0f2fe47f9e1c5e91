/*
 * Reruns StatisticLabel with the stored scope and text. The incoming changed value is ignored, and
 * the stored flags, with their lowest bit set, go through updateChangedFlags.
 */
package app.business

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import bh.updateChangedFlags
import j20.Function2

internal class LabelContent(
    val rowScope: RowScope,
    val text: String,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        StatisticLabel(rowScope, text, composer, updateChangedFlags(flags or 1))
    }
}
