/*
 * Fades the composer's content container in when built with visible true and fades it out
 * otherwise; nothing changes until invoke is called.
 */
package app.transactions.ui2

import app.extensions.UnitProvider
import app.extensions.fadeIn
import app.extensions.fadeOutAndRun
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment

class AddButtonVisibilityFunction(private val visible: Boolean, private val fragment: TransactionComposerFragment) {
    fun invoke() {
        val groupButtonAdd = fragment.binding.contentContainer
        if (visible) {
            groupButtonAdd.fadeIn()
        } else {
            groupButtonAdd.fadeOutAndRun(UnitProvider)
        }
    }
}
