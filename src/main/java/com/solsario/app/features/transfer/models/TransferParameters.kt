/*
 * Groups the inputs of one transfer into a single serializable value, with any attached media
 * carried as MediaSerializable entries so the list can be encoded too.
 */
package com.solsario.app.features.transfer.models

import androidx.annotation.Keep
import com.solsario.app.features.transactions.models.DepositInstrument
import com.solsario.app.features.user.models.Account
import com.solsario.library.money.models.Money
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TransferParameters(
    val operationId: String,
    val users: List<Account>,
    val amount: Money,
    val message: String,
    val fromWalletId: String,
    val media: List<MediaSerializable>,
    val depositInstrument: DepositInstrument?
)
