/*
 * Turns a GraphQL transaction fragment into a transaction list item, picking one model class for
 * each kind of transaction. Money values, fees and the creation date are read once up front and
 * shared by the branches, while each branch adds its own counterparty, status and media. Statuses
 * are mapped through CardMapper or local when tables, and directions through toStatus. Where a
 * required piece is missing or cannot be mapped, the function returns null instead of a partial
 * item. Some optional pieces fall back to empty strings or placeholders instead.
 */
package app.transaction.fees

import app.graphql4.TransactionFragment
import app.transactions.items.BusinessInvoiceCounterparty
import app.transactions.items.DepositPaymentCard
import app.transactions.items.EmptyCounterparty
import app.transactions.items.ExternalCounterparty
import app.transactions.items.ExternalInvoiceCounterparty
import app.transactions.items.ExternalTransaction
import app.transactions.items.Invoice
import app.transactions.items.Promotion
import app.transactions.items.Refund
import app.transactions.items.TopUpTransaction
import app.transactions.items.Transfer
import app.transactions.items.TransactionDate
import app.transactions.items.TransferRequest
import app.transactions.items.UserInvoiceCounterparty
import app.transactions.items.Withdrawal
import app.transfer.state.TransactionStatusCompleted
import app.transfer.state.TransactionStatusFailed
import app.transfer.state.TransactionStatusPending
import app.user.mapping.toAccount
import app.user.mapping.toAccountSummary
import util.ifEmptyOrElse
import app.api.inputs.PromotionCondition
import app.api.inputs.DepositInstrumentType
import app.api.inputs.InvoiceStatus
import app.api.inputs.RequestStatus
import elderio.toMedia
import cards.CardMapper
import com.solsario.app.R
import com.solsario.app.features.authentication.models.AuthenticationToken
import com.solsario.app.features.bankAccounts.models.BankAccount
import com.solsario.app.features.transactions.models.TransactionListItem
import com.solsario.app.features.user.models.BusinessAccount
import com.solsario.app.features.user.models.PersonalAccount
import com.solsario.app.main.SolsarioApplication

/**
 * Branches are tried in order, and the first non-null sub-fragment wins, so a fragment carrying
 * two sub-fragments is mapped only by the earlier branch. With none set, the result is null. Each
 * `?: return null` inside a branch leaves the whole function, not just the branch. A null token
 * passes null to every media conversion.
 */
fun TransactionFragment.toListItem(
    context: SolsarioApplication,
    token: AuthenticationToken?,
): TransactionListItem? {
    // Both amounts are parsed here, but the promotion and top-up branches also put base into
    // totalAmount, so the server total is not used for them.
    val total = totalAmount.moneyFragment.toMoney()
    val base = amount.moneyFragment.toMoney()
    // Fee and rebate are optional and stay null when the fragment has no such entry; every branch
    // passes both through unchanged.
    val feeCharged = fees.transferFee?.moneyFragment?.toMoney()
    val feeRebate = fees.feeRebate?.moneyFragment?.toMoney()
    val dt = TransactionDate(createdAt)

    return when {
        transferTransactionFragment != null -> {
            // Copying the property into a local lets the branch use it as non-null; if the read
            // still yields null, the function returns null. The same pattern opens every branch
            // below.
            val t = transferTransactionFragment ?: return null
            // An UNKNOWN__ direction, a counterparty without an account fragment, or a transfer
            // status CardMapper cannot map each drops the transaction.
            val status = t.direction.toStatus() ?: return null
            val counterparty = t.counterpartyV2.accountFragment?.toAccountSummary() ?: return null
            val state = CardMapper.toCard(t.transferStatus) ?: return null

            // Media whose conversion returns null are left out, so the list can be shorter than
            // the fragment's media.
            val images = t.media.mapNotNull { it.mediaFragment.toMedia(token?.value) }

            // Transfers never carry a tip; wasRequest is passed through from the fragment.
            val transfer = Transfer(
                id = transactionId,
                direction = status,
                amount = base,
                totalAmount = total,
                counterparty = counterparty,
                status = state,
                createdAt = dt,
                fees = feeCharged,
                tip = null,
                feeRebate = feeRebate,
                messageText = t.message,
                media = images,
                wasRequest = t.wasRequest,
            )
            TransactionListItem(transfer)
        }

        depositTransactionFragment != null -> {
            val d = depositTransactionFragment ?: return null
            // The status is checked before the instrument type, so an unmappable status drops
            // promotion credits and top-ups alike.
            val state = CardMapper.toCard(d.depositStatus) ?: return null

            val images = d.media.mapNotNull { it.mediaFragment.toMedia(token?.value) }

            when (d.depositInstrument.type) {
                DepositInstrumentType.PromotionCredit -> {
                    // A promotion credit gets condition code 0, the same code the
                    // conditional-promotion branch gives an UNKNOWN__ condition.
                    val promo = Promotion(
                        id = transactionId,
                        amount = base,
                        totalAmount = base,
                        createdAt = dt,
                        status = state,
                        fees = feeCharged,
                        feeRebate = feeRebate,
                        message = d.message,
                        promotionCondition = 0,
                        media = images,
                    )
                    TransactionListItem(promo)
                }

                // Every other instrument is shown as a card top-up
                else -> {
                    // Id and last4 come only from physical-card details; for any other instrument,
                    // or when either value is null, the field becomes an empty string and the
                    // top-up is still shown.
                    val paymentMethod = DepositPaymentCard(
                        id = d.depositInstrument.details?.onPhysicalCard?.id?.toString() ?: "",
                        primaryDisplayName = d.depositInstrument.details?.onPhysicalCard?.last4?.toString() ?: "",
                        avatarUrl = null,
                    )
                    val topUp = TopUpTransaction(
                        id = transactionId,
                        counterparty = paymentMethod,
                        amount = base,
                        totalAmount = base,
                        createdAt = dt,
                        status = state,
                        fees = feeCharged,
                        tip = null,
                        feeRebate = feeRebate,
                    )
                    TransactionListItem(topUp)
                }
            }
        }

        withdrawalTransactionFragment != null -> {
            val wd = withdrawalTransactionFragment ?: return null
            // Only bank-account instruments are mapped, and any other withdrawal instrument drops
            // the transaction.
            val bankDetails = wd.withdrawalInstrument.onBankAccountDetails ?: return null
            // The fallback label is looked up even when a bank name exists, but it is used only
            // when beneficiaryBank is null.
            val bankName = context.getString(
                R.string.transactionsWithdrawalFallbackBankIdentifier,
            )

            val bank = BankAccount(
                id = bankDetails.id,
                beneficiaryName = bankDetails.beneficiaryName,
                iban = bankDetails.iban,
                swift = bankDetails.swift,
                beneficiaryBank = bankDetails.beneficiaryBank ?: bankName,
            )
            val state = CardMapper.toCard(wd.withdrawalStatus) ?: return null

            val withdrawal = Withdrawal(
                id = transactionId,
                counterparty = bank,
                amount = base,
                totalAmount = total,
                status = state,
                createdAt = dt,
                fees = feeCharged,
                tip = null,
                feeRebate = feeRebate,
            )
            TransactionListItem(withdrawal)
        }

        requestTransactionFragment != null -> {
            val r = requestTransactionFragment ?: return null
            // Direction and counterparty are resolved inside the constructor arguments, so if
            // either is null the function returns before the request object exists.
            val r_Transaction = TransferRequest(
                id = transactionId,
                amount = base,
                totalAmount = total,
                direction = r.direction.toStatus() ?: return null,
                counterparty = r.counterpartyV2.accountFragment?.toAccountSummary() ?: return null,
                status = when (r.requestStatus) {
                    // CREATED and PENDING both show as pending. UNKNOWN__, which stands for server
                    // values this client's enum lacks, shows as failed with a null argument.
                    RequestStatus.CREATED,
                    RequestStatus.PENDING,
                    -> TransactionStatusPending

                    RequestStatus.COMPLETED -> TransactionStatusCompleted

                    RequestStatus.UNKNOWN__ -> TransactionStatusFailed(null)
                },
                createdAt = dt,
                fees = feeCharged,
                feeRebate = feeRebate,
                messageText = r.message,
                media = r.media.mapNotNull { it.mediaFragment.toMedia(token?.value) },
            )
            TransactionListItem(r_Transaction)
        }

        externalPaymentTransactionFragment != null -> {
            val ext = externalPaymentTransactionFragment ?: return null
            // External payments need only a mappable status; a missing cardholder name becomes an
            // empty display name instead of dropping the item.
            val state = CardMapper.toCard(ext.status) ?: return null

            val images = ext.media.mapNotNull { it.mediaFragment.toMedia(token?.value) }

            val counterparty = ExternalCounterparty(
                primaryDisplayName = ext.cardholderName ?: "",
                fingerprint = ext.fingerprint,
            )
            // The tip is parsed once and serves both the tip field and the subtitle below.
            val tip = ext.tip?.moneyFragment?.toMoney()
            // The title fills the from-template with the cardholder name, or uses the unknown-user
            // text when there is no name. A refund stays available until the payment is marked
            // refunded.
            val transaction = ExternalTransaction(
                id = transactionId,
                counterparty = counterparty,
                amount = base,
                totalAmount = total,
                status = state,
                createdAt = dt,
                fees = feeCharged,
                feeRebate = feeRebate,
                tip = tip,
                media = images,
                messageText = ext.message,
                primaryTitle = ext.cardholderName?.let { name ->
                    context.getString(R.string.commonFromTemplate).format(name)
                } ?: context.getString(R.string.transactionsExternalTitleFromUnknownUser),
                secondaryTitle = (if (tip == null || tip.isZero()) "" else tip.formatted()).let { tipString ->
                    val paymentMethod = if ((ext.last4 == null || ext.scheme == null)) {
                        // If either scheme or last4 is null, the unknown payment-method text is
                        // used; otherwise the template receives scheme first, then last4.
                        context.getString(R.string.transactionsExternalSubtitlePaymentMethodUnknown)
                    } else {
                        context.getString(
                            R.string.transactionsExternalSubtitlePaymentMethodTemplate,
                            ext.scheme,
                            ext.last4,
                        )
                    }
                    // Example: with scheme and last4 set and a non-zero tip, the subtitle is the
                    // payment-method text, a comma and space, the formatted tip, a space and the
                    // tip label. With a null or zero tip, it is the payment-method text alone.
                    val tipLine: String = if (tipString.isEmpty()) {
                        ""
                    } else {
                        ", " + tipString + " " +
                            context.getString(R.string.tipTransactionHistorySecondaryLineLabel)
                    }
                    paymentMethod + tipLine
                },
                fingerprint = ext.fingerprint,
                refundAvailable = !ext.refunded,
            )
            TransactionListItem(transaction)
        }

        conditionalPromotionTransactionFragment != null -> {
            // Conditional promotions are always shown as pending, with base as their total. The
            // condition becomes code 1 for referrer, 2 for referee transfer and 0 for UNKNOWN__.
            val promo = conditionalPromotionTransactionFragment ?: return null
            val p_Transaction = Promotion(
                id = transactionId,
                amount = base,
                totalAmount = base,
                createdAt = dt,
                status = TransactionStatusPending,
                fees = feeCharged,
                feeRebate = feeRebate,
                message = promo.message,
                promotionCondition = when (promo.condition) {
                    PromotionCondition.REFERRER_PROMOTION -> 1
                    PromotionCondition.REFEREE_TRANSFER_PROMOTION -> 2
                    PromotionCondition.UNKNOWN__ -> 0
                },
                media = promo.media.mapNotNull { it.mediaFragment.toMedia(token?.value) },
            )
            TransactionListItem(p_Transaction)
        }

        invoiceTransactionFragment != null -> {
            val inv = invoiceTransactionFragment ?: return null

            // Only PAID and RECEIVED (shown as pending) and WITHDRAWN and WITHDRAWN_PENDING (shown
            // as completed) yield an item; the other five statuses map to null and drop the
            // invoice.
            val state = when (inv.invoiceStatus) {
                InvoiceStatus.CREATED, InvoiceStatus.PENDING, InvoiceStatus.COMPLETED, InvoiceStatus.FULFILLED, InvoiceStatus.UNKNOWN__ -> null

                InvoiceStatus.PAID,
                InvoiceStatus.RECEIVED,
                -> TransactionStatusPending

                InvoiceStatus.WITHDRAWN,
                InvoiceStatus.WITHDRAWN_PENDING,
                -> TransactionStatusCompleted
            }
            state ?: return null

            // The numeric code keeps the finer status for the Invoice model. Example:
            // WITHDRAWN_PENDING gives a completed state and code 4, while any status giving 0 is
            // not shown.
            val invoiceStatus = when (inv.invoiceStatus) {
                InvoiceStatus.PAID -> 1
                InvoiceStatus.RECEIVED -> 2
                InvoiceStatus.CREATED, InvoiceStatus.PENDING, InvoiceStatus.COMPLETED, InvoiceStatus.FULFILLED, InvoiceStatus.UNKNOWN__ -> 0
                InvoiceStatus.WITHDRAWN -> 3
                InvoiceStatus.WITHDRAWN_PENDING -> 4
            }
            if (invoiceStatus == 0) {
                return null
            }

            // The invoice's own direction field decides the sign, and UNKNOWN__ drops the invoice.
            val invoiceDirection = inv.invoiceDirection.toStatus() ?: return null

            val images = inv.media.mapNotNull { it.mediaFragment.toMedia(token?.value) }

            // Without a counterparty entry the result is null and the invoice is dropped. With
            // one, an account fragment wins and becomes a business or user counterparty by account
            // type. Otherwise the details need a name (cardholder name first, then name) and a
            // fingerprint to become an external counterparty. Anything short of that yields
            // EmptyCounterparty.EMPTY, so a present entry never drops the invoice.
            val counterparty = inv.invoiceCounterpartyV2?.let { cp ->
                cp.accountFragment?.toAccount()?.let { account ->
                    return@let when (account) {
                        is BusinessAccount -> BusinessInvoiceCounterparty(account)

                        is PersonalAccount -> UserInvoiceCounterparty(account)
                    }
                } ?: cp.counterpartyDetailsFragment?.let { details ->
                    val cn = details.cardholderName ?: details.name
                    if (cn == null) {
                        return@let EmptyCounterparty.EMPTY
                    }
                    val fp = details.fingerprint
                    if (fp == null) {
                        return@let EmptyCounterparty.EMPTY
                    }

                    return@let ExternalInvoiceCounterparty(
                        primaryDisplayName = cn,
                        fingerprint = fp,
                    )
                } ?: EmptyCounterparty.EMPTY
            }
            counterparty ?: return null

            // A refund is offered only when the invoice is not yet refunded and its counterparty
            // is external; account and empty counterparties never get one.
            val invoice = Invoice(
                id = transactionId,
                direction = invoiceDirection,
                amount = base,
                totalAmount = total,
                counterparty = counterparty,
                status = state,
                createdAt = dt,
                fees = feeCharged,
                feeRebate = feeRebate,
                media = images,
                messageText = inv.message,
                invoiceName = inv.invoiceName,
                invoiceStatus = invoiceStatus,
                referenceId = inv.referenceId,
                depositId = inv.depositId,
                refundAvailable = !inv.refunded && counterparty is ExternalInvoiceCounterparty,
                tip = inv.tip?.moneyFragment?.toMoney(),
            )
            TransactionListItem(invoice)
        }

        refundTransactionFragment != null -> {
            val rf = refundTransactionFragment ?: return null
            // Without an account, the first non-empty of name, cardholder name, phone and last4 is shown
            val counterparty =
                rf.counterparty.accountFragment?.toAccountSummary() ?: rf.counterparty?.counterpartyDetailsFragment?.let { details ->
                    ExternalCounterparty(
                        primaryDisplayName = ifEmptyOrElse(details.name) {
                            ifEmptyOrElse(details.cardholderName) {
                                ifEmptyOrElse(details.phone) {
                                    // When every earlier value is empty, a null last4 gives an
                                    // empty display name instead of dropping the refund.
                                    details.last4 ?: ""
                                }
                            }
                        },
                        fingerprint = details.fingerprint,
                    )
                }

            // A refund is dropped only when its counterparty has neither an account fragment nor a
            // details fragment, or when CardMapper cannot map its status.
            counterparty ?: return null
            val status = CardMapper.toCard(rf.status) ?: return null

            // Unlike transfers and withdrawals, a refund carries its own tip, parsed from the
            // fragment.
            val refund = Refund(
                id = transactionId,
                amount = base,
                totalAmount = total,
                counterparty = counterparty,
                status = status,
                createdAt = dt,
                fees = feeCharged,
                feeRebate = feeRebate,
                tip = rf.tip?.moneyFragment?.toMoney(),
            )
            TransactionListItem(refund)
        }

        else -> null
    }
}
