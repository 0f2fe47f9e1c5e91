/*
 * Holds an approval request's id, an optional deposit instrument, the accounts involved and the
 * amount, as a serializable value kept from shrinking.
 */
package com.solsario.app.features.transfer.models

import androidx.annotation.Keep
import com.solsario.app.features.transactions.models.DepositInstrument
import com.solsario.app.features.user.models.Account
import com.solsario.library.money.models.Money
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ApprovalParameters(
    val requestId: String,
    val depositInstrument: DepositInstrument?,
    val accounts: List<Account>,
    val amount: Money,
)
