/*
 * Parcelable choice of how a beneficiary-name screen opens: either with an IBAN and an amount, or
 * empty.
 */
package com.solsario.app.features.wallet.enums

import android.os.Parcelable
import com.solsario.library.money.models.Money
import kotlinx.parcelize.Parcelize

sealed class BeneficiaryNameOpenStyle : Parcelable {

    @Parcelize
    data class New(
        val iban: String,
        val amount: Money,
    ) : BeneficiaryNameOpenStyle()

    @Parcelize
    object Empty : BeneficiaryNameOpenStyle()
}
