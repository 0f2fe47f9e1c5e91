package app.transactions.ui2

import app.choice.Choice
import app.transaction.fees.isIncoming
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import kotlin.coroutines.Continuation

/** Combines the note block's state and the selector's screen state into the composer's state update. */
class NoteConflictHandler(
    private val fragment: TransactionComposerFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Boolean, Choice) -> Unit {
    override suspend fun invoke(hasNote: Boolean, mode: Choice) {
        TransactionComposerStateUpdater(fragment.composerType.isIncoming(), hasNote, mode, fragment).invoke()
    }
}
