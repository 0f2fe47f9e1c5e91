/*
 * Bundles the identifiers, amount, recipient accounts and optional deposit instrument of an
 * invoice payment as one value that kotlinx.serialization can encode.
 */
package com.solsario.app.features.transfer.models

import androidx.annotation.Keep
import com.solsario.app.features.transactions.models.DepositInstrument
import com.solsario.app.features.user.models.Account
import com.solsario.library.money.models.Money
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PayInvoiceParameters(
    val referenceId: String,
    val accountId: String,
    val operationId: String,
    val amount: Money,
    val recipients: List<Account>,
    val requestingAccountId: String,
    val depositInstrument: DepositInstrument?,
)
