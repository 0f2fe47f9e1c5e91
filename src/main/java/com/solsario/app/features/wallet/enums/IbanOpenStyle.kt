/*
 * Parcelable choice of how an IBAN screen opens: either carrying an amount, or empty.
 */
package com.solsario.app.features.wallet.enums

import android.os.Parcelable
import com.solsario.library.money.models.Money
import kotlinx.parcelize.Parcelize

sealed class IbanOpenStyle : Parcelable {

    @Parcelize
    data class New(
        val amount: Money,
    ) : IbanOpenStyle()

    @Parcelize
    object Empty : IbanOpenStyle()
}
