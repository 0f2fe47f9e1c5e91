/*
 * Carries a wallet's id, Money balance and nullable LocalWalletStatus, serializable through
 * kotlinx.serialization and Parcelable for Android bundles.
 */
package com.solsario.app.features.wallet.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.solsario.library.money.models.Money
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
data class Wallet(
    val balance: Money,
    val id: String,
    val walletStatus: LocalWalletStatus?,
) : Parcelable
