/*
 * A Compose-hosting view that draws an amount label from a fixed localized prefix and a balance
 * state. The state starts empty and changes either directly through setState or through
 * observeBalance, which streams the balance card view model's states into it. Compose redraws the
 * label whenever the state value changes.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.solsario.app.R
import com.solsario.library.design_system.models.BalanceState
import app.buttons.AmountLabel
import app.extensions.collectOnResume
import kotlinx.coroutines.flow.mapNotNull
import app.ui.mapping.toDesignSystemModel
import app.wallet.viewmodels.BalanceCardViewModel

class InlineBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private val state = mutableStateOf<BalanceState>(BalanceState.Empty)
    /**
     * The trailing space separates the prefix from the amount that follows it.
     */
    private val label = resources.getString(R.string.balanceWidgetCollapsedLabel) + " "
    private lateinit var viewModel: BalanceCardViewModel

    init {
        clipChildren = false
    }

    @Composable
    override fun Content() {
        AmountLabel(label, state)
    }

    fun observeBalance(owner: Fragment, factory: ViewModelProvider.Factory) {
        // The view model is scoped to the given fragment and built with the given factory; reading
        // value creates it now rather than lazily.
        viewModel = owner.viewModels<BalanceCardViewModel>(
            ownerProducer = { owner },
            factoryProducer = { factory }
        ).value

        // States that the mapping turns into null are dropped, so the label keeps its last shown
        // value.
        val balanceStates = viewModel.cardState().mapNotNull { it.toDesignSystemModel() }
        collectOnResume(owner, { state.value = it }, balanceStates)
    }

    fun setState(state: BalanceState) {
        this.state.value = state
    }
}
