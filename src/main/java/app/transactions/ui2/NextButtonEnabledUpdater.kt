package app.transactions.ui2

import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import kotlin.coroutines.Continuation

/** Enables or disables the composer's next button (the floating Next, which also confirms the recipient picker, stays enabled). */
class NextButtonEnabledUpdater(
    private val fragment: TransactionComposerFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        fragment.binding.secondaryButton.updateState(null, enabled, false)
    }
}
