/*
 * A view click handler: each invoke launches the composer view model's qrCodeTapContinuation in
 * that view model's scope.
 */
package app.transactions.ui2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.transactions.viewmodels.qrCodeTapContinuation
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import kotlinx.coroutines.launch

public class ComposerViewClickHandler : Function1<View, Unit> {

    private val fragment : TransactionComposerFragment

    public constructor(fragment: TransactionComposerFragment) {
        this.fragment = fragment
    }

    override fun invoke(view : View) {
        val composerViewModel = fragment.composerViewModel
        // viewModelScope outlives the fragment's view, so the work keeps running until the view
        // model is cleared.
        composerViewModel.viewModelScope.launch { composerViewModel.qrCodeTapContinuation() }
    }
}
