/*
 * Shows a success or pending confirmation in a bottom sheet, built entirely from navigation
 * arguments as one list handed to an AutoScrollAdapter. onViewCreated builds the items in order: a
 * status label item, then, when there are recipients, a recipients header and either a
 * single-recipient footer or every recipient plus an optional fee line and a summed total footer.
 * A haptic plays once the view is attached, and the back button dismisses the sheet.
 */
package com.solsario.app.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.listitem.AutoScrollAdapter
import androidx.core.view.doOnAttach
import androidx.navigation.fragment.navArgs
import com.solsario.app.R
import com.solsario.app.features.transactions.models.TransactionRecipientsRecipientListItem
import com.solsario.library.copy.models.Localizable
import com.solsario.library.money.models.Money
import app.databinding.BackToWalletBinding as RecyclerBaseBinding
import app.di.AppComponent
import feedback.AnimationSpeed
import haptics.performHaptic
import app.transactions.items.TransactionRecipientsFooterListItem
import app.transactions.items.TransactionRecipientsHeaderListItem
import app.listitems2.LabelListItem
import app.listitems.LabelItemDelegate
import navigation.OperationSuccessFragmentArgs
import app.transactions.composer.RecipientDelegate
import app.transactions.composer.RecipientsFooterDelegate
import app.transactions.composer.RecipientsHeaderDelegate
import java.math.BigDecimal

class OperationSuccessFragment : BaseBottomSheetFragment() {

    private val args: OperationSuccessFragmentArgs
            by navArgs()
    lateinit var binding: RecyclerBaseBinding

    /**
     * Lazy because viewLifecycleOwner exists only once the view does; its first access is in
     * onViewCreated.
     */
    private val adapter by lazy {
        AutoScrollAdapter(
            LabelItemDelegate(viewLifecycleOwner),
            RecipientsHeaderDelegate(),
            RecipientDelegate(),
            RecipientsFooterDelegate(),
        )
    }


    private val headerText:String by lazy {
        // With format arguments, they are spread into the header string; without them, the plain
        // resource string is used.
        args.headerResArgs?.let { getString(args.headerResId, *it) } ?: getString(args.headerResId)
    }

    private val subtitleText: String by lazy {
        // The id variant formats with parameters, while the quantity variant picks the plural form
        // for quantity. A null message yields an empty subtitle.
        args.message?.let { localize ->
            when (localize) {
                is Localizable.IdParamsLocalizable -> requireContext().getString(
                    localize.id,
                    *localize.parameters()
                )
                is Localizable.QuantityParamsLocalizable -> requireContext().resources.getQuantityString(
                    localize.id, localize.quantity, *localize.parameters()
                )
            }
        } ?: ""
    }

    override fun injectComponent(
        appComponent: AppComponent,
    ) {
        appComponent.buildProviderMap()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerBaseBinding.inflate(
            layoutInflater,
            container,
            false
        )
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Defers the haptic until the view is attached to a window, or runs it at once if it
        // already is.
        view.doOnAttach {
            performHaptic(it, AnimationSpeed.HEAVY)
        }

        binding.backButton.setOnClickListener { dismiss() }

        binding.recyclerView.apply {
            adapter = this@OperationSuccessFragment.adapter
            overScrollMode = View.OVER_SCROLL_NEVER
            isVerticalFadingEdgeEnabled = true
            fadingEdgeLength = this@OperationSuccessFragment.resources.getDimensionPixelSize(R.dimen.tiny)
        }

        val items = mutableListOf<Any>().apply {

            // Outgoing transfers get a pending icon and subtitle. Incoming ones get a success tint
            // and intro and looping videos instead.
            add(
                when (args.outgoing) {
                    true -> LabelListItem(
                        imageRes = R.drawable.ic_pending_outline,
                        header = headerText,
                        message = getString(R.string.pendingTransactionSucessSubtitle),
                        subtitle = subtitleText,
                        backgroundColorRes = R.color.colorBackgroundSecondary
                    )
                    false -> LabelListItem(
                        imageRes = R.drawable.ic_checkmark_label_on_tint_primary,
                        header = headerText,
                        subtitle = subtitleText,
                        message = "",
                        backgroundColorRes = R.color.colorTintSuccess,
                        initialVideo = R.raw.success_intro,
                        loopingVideo = R.raw.success_loop
                    )
                }
            )

            if (args.recipients.isNotEmpty()) {

                // The first recipient's currency is used for the header and the total, so all
                // amounts are treated as one currency.
                val currencyCode = args.recipients[0].amount.currencyCode
                add(
                    TransactionRecipientsHeaderListItem(
                        headerText = getString(args.listHeaderResId),
                        currencyCode = currencyCode
                    )
                )
                // Without a total, only the first recipient's name and amount are shown, as a
                // footer; any other recipients are not listed.
                if (!args.showTotal) {
                    val singleRecipientName = args.recipients[0].fullName
                    val amount = args.recipients[0].amount
                    add(
                        TransactionRecipientsFooterListItem(
                            totalAmount = amount,
                            text = singleRecipientName,
                        )
                    )
                } else {
                    addAll(args.recipients)

                    // Fees are listed as an extra line and counted in the total
                    val fees =
                        if (args.transactionFees != Money.zero) {
                            add(
                                TransactionRecipientsRecipientListItem(
                                    "",
                                    getString(R.string.feesTransactionDetailsFeesLineLabel),
                                    args.transactionFees
                                )
                            )
                            args.transactionFees.asBigDecimal()
                        } else {
                            BigDecimal(0.0)
                        }


                    // reduce needs a non-empty list, which the isNotEmpty check above guarantees.
                    // For example, recipients of 10.00 and 5.50 with 0.25 in fees give a total of
                    // 15.75.
                    val total = args
                        .recipients
                        .map { it.amount.asBigDecimal() }
                        .reduce { sumAmount, recipientAmount -> sumAmount.add(recipientAmount) }
                        .add(fees)

                    // The currency code is uppercased into the footer label, for example usd
                    // becomes USD.
                    val footerText = getString(
                        R.string.transactionFlowSuccessScreenListFooter,
                        currencyCode.code.uppercase(),
                    )

                    add(
                        TransactionRecipientsFooterListItem(
                            totalAmount = Money.fromDecimal(total, currencyCode),
                            text = footerText
                        )
                    )
                }
            }
        }

        // Items are set only after the whole list is built.
        adapter.items = items
    }
}
