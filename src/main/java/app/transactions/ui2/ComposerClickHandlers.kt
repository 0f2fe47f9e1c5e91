package app.transactions.ui2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.choice.Choice
import app.transactions.viewmodels.LearnMoreTapCoroutine
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import kotlinx.coroutines.launch

/** The fees text's tap: shows the fees popup. */
class FeesTextClickHandler(private val fragment: TransactionComposerFragment) : (View) -> Unit {
    override fun invoke(view: View) = ComposerFeesVisibilityCoroutine(fragment, true).updateFeesVisibility(true)
}

/** The fees info icon's tap: shows the fees popup. */
class InfoIconClickHandler(private val fragment: TransactionComposerFragment) : (View) -> Unit {
    override fun invoke(view: View) = ComposerFeesVisibilityCoroutine(fragment, true).updateFeesVisibility(true)
}

/** The fees popup's dismiss button: hides the popup. */
class FeesPopupDismissHandler(private val fragment: TransactionComposerFragment) : (View) -> Unit {
    override fun invoke(view: View) = ComposerFeesVisibilityCoroutine(fragment, true).updateFeesVisibility(false)
}

/** The fees popup's learn-more button: opens the limits. */
class FeesLearnMoreHandler(private val fragment: TransactionComposerFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.composerViewModel
        viewModel.viewModelScope.launch { LearnMoreTapCoroutine(viewModel) }
    }
}

/** The floating next button: in the recipient search it confirms the picked recipients (the form shows again); else ComposerConfirmClickListener. */
class NextFloatingButtonClickHandler(private val fragment: TransactionComposerFragment) : (View) -> Unit {
    override fun invoke(view: View) =
        if (fragment.transactionViewModel.screenStateFlow.value == Choice.SecondChoice.INSTANCE) {
            fragment.transactionViewModel._screenState.value = Choice.FirstChoice.INSTANCE
        } else ComposerConfirmClickListener(fragment)(view)
}
