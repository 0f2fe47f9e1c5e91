/*
 * View-based balance card that switches a page switcher between a balance card and a verification
 * page according to CardViewState, starting in the loading state. Ready states are converted and
 * passed to the embedded balanceView. Empty hides the inflated root, and every other state makes
 * it visible again.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding.BalanceBindingBase
import app.ui.mapping.toDesignSystemModel
import app.wallet.state2.CardViewState
import app.wallet.viewmodels.BalanceCardViewModel
import com.solsario.app.R

class BalanceViewLegacy(
        context: Context,
        attrs: AttributeSet?
) : LinearLayout(
        context,
        attrs,
        0
) {
    var balanceCardIndexHolder: BalanceCardViewModel? = null

    val binding: BalanceBindingBase = BalanceBindingBase.inflate(LayoutInflater.from(context), this, true)

    /**
     * These are lazy, so each child index is looked up once, on first use, after binding has been
     * inflated.
     */
    private val verifyingCardIndex by lazy { binding.loadingSwitcher.indexOfChild(binding.kycBinding.root) }
    private val balanceCardIndex by lazy { binding.loadingSwitcher.indexOfChild(binding.card) }
    var onBalanceClick: (() -> Unit)? = null

    init {
        clipChildren = false
        clipToPadding = false

        orientation = VERTICAL

        renderState(CardViewState.Loading)

        // The view model is notified before the onBalanceClick callback runs, and either may be
        // null.
        binding.container.setOnClickListener {
            balanceCardIndexHolder?.onContainerClicked()
            onBalanceClick?.invoke()
        }
    }

    fun renderState(state: CardViewState) {
        when (state) {
            CardViewState.Loading -> {
                binding.run {
                    root.visibility = View.VISIBLE
                    loadingSwitcher.displayedChild = balanceCardIndex
                    balanceLoading.visibility = View.VISIBLE
                    // Loading shows the card page with its spinner and disables the card until
                    // Ready re-enables it.
                    card.isEnabled = false
                }
            }
            CardViewState.Hidden -> {
                // Hidden leaves the spinner visibility and the card's enabled flag as they were
                // last set.
                binding.run {
                    root.visibility = View.VISIBLE
                    loadingSwitcher.displayedChild = verifyingCardIndex
                }
            }
            is CardViewState.Ready -> {
                binding.run {
                    root.visibility = View.VISIBLE
                    loadingSwitcher.displayedChild = balanceCardIndex
                    balanceLoading.visibility = View.GONE
                    card.isEnabled = true
                    headerTitle.text = context.getString(R.string.balanceWidgetExpandedTitle)
                    balanceView.setState(state.toDesignSystemModel())
                }
            }
            CardViewState.Empty -> {
                binding.run {
                    root.visibility = View.GONE
                }
            }
        }
    }
}
