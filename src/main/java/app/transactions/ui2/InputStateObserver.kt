package app.transactions.ui2

import android.view.View
import app.choice.Choice
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import kotlin.coroutines.Continuation

/** The selector's input state: the add-recipients button shows for group composers except while searching. */
class InputStateObserver(
    private val fragment: TransactionComposerFragment,
    private val groupsSupported: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Choice) -> Unit {
    override suspend fun invoke(state: Choice) {
        fragment.binding.contentContainer.visibility =
            if (groupsSupported && state != Choice.SecondChoice.INSTANCE) View.VISIBLE else View.GONE
    }
}
