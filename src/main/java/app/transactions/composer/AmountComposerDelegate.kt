package app.transactions.composer

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.transaction.fees.isIncoming
import app.transactions.items.TransactionComposerEnterAmountListItem
import app.transactions.ui2.MediaCountFlow
import app.signup.states.LocalTradeLicenseVerificationStatus
import app.transfer.state.LimitState
import app.transfer.state.SplitMode
import keyboard.focusAndShowKeyboard
import app.ui.listitem.ViewBindingAdapter
import app.ui.text.LocaleDigitsKeyListener
import com.solsario.app.R
import app.databinding.AmountInputBinding2
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import java.util.Locale

/**
 * Delegate for the amount input of the transactions composer.
 *
 * @param parentLifecycleOwner the lifecycle owner whose scope collects the combined input flows.
 * @param composerType the type of this composer; decides whether the amount input is enabled.
 */
class AmountComposerDelegate (
    val moneyPerUserAmountFlow: Flow<Money>,
    val amountField: Flow<Int>,
    val parentLifecycleOwner: LifecycleOwner,
    val composerType: ComposerType,
    val multiUserTypeFlow: Flow<SplitMode>,
    val onSubmit: () -> Unit,
    val onTextChanged: (String) -> Unit,
    val amountStateFlow: Flow<LimitState>,
    val verificationStatusFlow: Flow<LocalTradeLicenseVerificationStatus>,
    ) : ViewBindingAdapter<TransactionComposerEnterAmountListItem, AmountInputBinding2>(
        TransactionComposerEnterAmountListItem::class,
        EnterAmountItemInflater,
        false,
) {

    // When set, the amount input takes the focus on the next bind
    var pendingFocus = false

    // The amount input's one watcher: each bind takes it off and puts it back, so a rebind adds no second one
    private val amountTextWatcher = AmountTextWatcher(this)

    /**
     * Shows the currency label and sets the standard color theme, or a red color theme if
     * [showSpecialColors] is false.
     */
    fun bindLabel(
        currencyCode: String,
        binding: AmountInputBinding2,
        showSpecialColors: Boolean,
    ) {

        // The label is made visible on every call, so it shows even if the layout or an earlier
        // bind hid it.
        binding.currencyLabel.visibility = View.VISIBLE
        binding.currencyLabel.text = currencyCode

        val colors =
            if (showSpecialColors) {
                Triple(
                    R.color.colorLabelPrimary,
                    R.color.colorLabelPlaceholder,
                    R.color.colorTintBlue,
                )
            } else {
                Triple(
                    R.color.colorTintError,
                    R.color.colorTintError,
                    R.color.colorTintError,
                )
            }
        binding.apply {

            // The triple order is input text, error text, then currency label; in the error theme
            // all three share one color.
            val (inputTextColor, inputHintColor, labelTextColor) = colors
            val context = root.context
            amount.setTextColor(ContextCompat.getColor(context, inputTextColor))
            errorText.setTextColor(ContextCompat.getColor(context, inputHintColor))
            currencyLabel.setTextColor(ContextCompat.getColor(context, labelTextColor))
        }
    }

    /**
     * Every item maps to the same key, so any two enter-amount items count as the same list entry.
     */
    override fun TransactionComposerEnterAmountListItem.toKey() = Unit

    override fun AmountInputBinding2.bindItem(item: TransactionComposerEnterAmountListItem) {
        // The default locale is read on each bind, so a locale change is picked up at the next
        // bind and gets its own cache entry.
        val locale = Locale.getDefault()
        // One key listener array is cached per locale; this input uses slot 2
        val keyListener = synchronized(LocaleDigitsKeyListener.cacheLock) {
            val instances = LocaleDigitsKeyListener.instanceCache[locale]
            // Lookup and store run under one lock, so two binds for the same locale cannot both
            // install an array.
            instances?.get(2) ?: LocaleDigitsKeyListener(locale).also { listener ->
                val slots = instances ?: arrayOfNulls<LocaleDigitsKeyListener>(4).also {
                    LocaleDigitsKeyListener.instanceCache[locale] = it
                }
                slots[2] = listener
            }
        }
        amount.keyListener = keyListener

        amount.apply {
            // Off while the bound amount is set, so the rebind's setText reports no edit
            removeTextChangedListener(amountTextWatcher)

            // Set the given initial value to the input field and set the cursor to the end
            if (item.currentAmount != Money.zero) {
                // A zero amount leaves the field as it is; a whole amount shows only its units,
                // and string() is used only when nanos is positive.
                setText(if (item.currentAmount.nanos > 0) item.currentAmount.string() else item.currentAmount.units.toString())
                setSelection(text?.length ?: 0)
            }

            addTextChangedListener(amountTextWatcher)
            isEnabled = composerType.isIncoming()
            if (pendingFocus && isEnabled) {

                // The request is cleared only once the input is enabled, so a request made while
                // it is disabled waits for a later bind.
                pendingFocus = false
                focusAndShowKeyboard()
            }
        }
    }

    override fun AmountInputBinding2.bindListeners() {
        totalAmountLabel.setOnClickListener {
            onSubmit()
        }

        // A tap anywhere on the row focuses the amount input, not only a tap on the field itself.
        root.setOnClickListener {
            amount.focusAndShowKeyboard()
        }

        // combine emits only after every flow has emitted once; collection lasts as long as the
        // parent owner's lifecycleScope, not as long as this view is bound.
        combine(
            moneyPerUserAmountFlow,
            amountField,
            multiUserTypeFlow,
            amountStateFlow,
            verificationStatusFlow,
            EnterAmountTotalUpdater(this@AmountComposerDelegate, this)::update,
        )
            .launchIn(parentLifecycleOwner.lifecycleScope)
    }
}
