/*
 * Refreshes the amount-entry row from the current amount, recipient count, split mode, limit state
 * and trade-license status. It first shows or resets the limit message: every error case goes to
 * the presenter's bindLabel, and colors are only restored here when there is no limit. It then
 * shows a colored total line, plus a mode-switch label for non-send flows, but only for a non-zero
 * amount with more than one recipient; otherwise both views fade out. Apart from the presenter and
 * binding it holds no state, so every call works from its arguments alone.
 */
package app.transactions.composer

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.extensions.fadeIn
import app.extensions.fadeOutAndRun
import app.signup.states.LocalTradeLicenseVerificationStatus
import app.signup.states.Verified
import app.transfer.state.LimitState
import app.transfer.state.SplitMode
import com.solsario.app.R
import app.databinding.AmountInputBinding2 as ViewTransactionComposerEnterAmountListItemBinding
import com.solsario.app.features.transactions.models.SendFlowType
import com.solsario.library.money.models.Money

class EnterAmountTotalUpdater  (
    private val presenter: AmountComposerDelegate,
    private val binding: ViewTransactionComposerEnterAmountListItemBinding
) {
    fun update(
        amount: Money,
        count: Int,
        splitType: SplitMode,
        amountError: LimitState,
        validation: LocalTradeLicenseVerificationStatus
    ) {
        when (amountError) {
            is LimitState.UpperLimit -> {
                // The upper-limit text depends on verification. Anything other than Verified gets
                // the invoice maximum text with true as bindLabel's third argument. Verified gets
                // the regular maximum text with false.
                if (validation != Verified) {
                    val errorMessage = binding.errorText.context.getString(
                        R.string.invoiceMaximumAmountTitle,
                        amountError.limit.formatted()
                    )
                    presenter.bindLabel(
                        errorMessage,
                        binding,
                        true
                    )
                } else {
                    val errorMessage = binding.errorText.context.getString(
                        R.string.transactionFlowMaximumAmountError,
                        amountError.limit.formatted()
                    )
                    presenter.bindLabel(
                        errorMessage,
                        binding,
                        false
                    )
                }
            }
            is LimitState.LowestLimit -> {
                // The minimum-limit message quotes the formatted limit, just as the maximum
                // messages do.
                val errorMessage = binding.errorText.context.getString(
                    R.string.transactionFlowMinimumAmountError,
                    amountError.limit.formatted()
                )
                presenter.bindLabel(
                    errorMessage,
                    binding,
                    false
                )
            }
            // With no limit the currency label is hidden and the amount and error text colors go
            // back to primary and placeholder. bindLabel is not called.
            LimitState.NoLimit -> {
                binding.currencyLabel.visibility = View.GONE

                binding.amount.setTextColor(
                    ContextCompat.getColor(binding.amount.context, R.color.colorLabelPrimary)
                )
                binding.errorText.setTextColor(
                    ContextCompat.getColor(binding.errorText.context, R.color.colorLabelPlaceholder)
                )
            }
            is LimitState.Error -> {
                // A limit error already carries its own message, so it is passed through without
                // formatting.
                presenter.bindLabel(
                    amountError.errorMessage,
                    binding,
                    false
                )
            }
        }

        // The total shows only for a non-zero amount with at least two recipients. For example, 20
        // with count 1 fades out, while 20 with count 3 fades in.
        if (!amount.isZero() && count > 1) {
            binding.totalAmountLabel.fadeIn()
            val context = binding.totalAmountLabel.context

            val colorSecondary = ContextCompat.getColor(context, R.color.colorLabelSecondary)
            val colorPrimary = ContextCompat.getColor(context, R.color.colorLabelPrimary)

            // Each appended segment gets its own color span, primary for the figure and secondary
            // for the words. SpannedString then makes the built text immutable.
            val text = when (splitType) {
                // EACH multiplies the amount by the count, so 20 with 3 recipients shows the
                // formatted 60 followed by the lowercased total word. getOrNull unwraps the
                // product's result.
                SplitMode.EACH -> {
                    SpannableStringBuilder().apply {
                        append(
                            "= ${
                                amount.times(count.toBigDecimal())
                                    .getOrNull()?.formatted()
                            } ",
                            ForegroundColorSpan(colorPrimary),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        append(
                            context.getString(R.string.commonTotal).lowercase(),
                            ForegroundColorSpan(colorSecondary),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // SPLIT shows the entered amount unchanged, followed by the per-recipient footer
                // text.
                SplitMode.SPLIT -> {
                    SpannableStringBuilder().apply {
                        append(
                            "= ${amount.formatted()} ",
                            ForegroundColorSpan(colorPrimary),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        append(
                            context.getString(R.string.transactionFlowRequestInputFooterRequestEach),
                            ForegroundColorSpan(colorSecondary),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }.let { SpannedString(it) }

            binding.totalAmountLabel.text = text

            // Send flows never show the switch. Other composer types offer the opposite mode, and
            // only the switch-to-split text quotes the current amount.
            if (presenter.composerType !is SendFlowType) {
                binding.changeMultiUserTransactionType.fadeIn()

                binding.changeMultiUserTransactionType.text = when (splitType) {
                    SplitMode.EACH -> {
                        binding.changeMultiUserTransactionType.context.getString(
                            R.string.transactionFlowRequestTypeSwitchToSplit,
                            amount.formatted()
                        )
                    }
                    SplitMode.SPLIT -> {
                        binding.changeMultiUserTransactionType.context.getString(
                            R.string.transactionFlowRequestTypeSwitchToEach
                        )
                    }
                }
            }
        } else {
            // Both fade-outs get empty completion actions, so nothing runs after they finish.
            binding.totalAmountLabel.fadeOutAndRun { }
            binding.changeMultiUserTransactionType.fadeOutAndRun { }
        }
    }
}
