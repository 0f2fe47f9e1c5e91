/*
 * Holds a wallet's balance, transfer, payment, rebate, request and withdrawal limits, serializable
 * with kotlinx and passable between Android components through a hand-written Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order, and each
 * nullable field is preceded by an int flag: 1 when present, 0 when absent.
 */
package com.solsario.app.features.wallet.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.common.StabilityMarker
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class WalletLimits(
    val walletId: String,
    val balanceLimit: Limits,
    val transferLimit: Limits,
    val externalPaymentLimit: Limits?,
    val rebateLimit: Limits?,
    val requestLimit: Threshold?,
    val withdrawal: Threshold,
) : StabilityMarker(), Parcelable {

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Nested Limits and Threshold values write straight into the same parcel with no length
     * prefix, so field order alone delimits them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(walletId)
        balanceLimit.writeToParcel(parcel, flags)
        transferLimit.writeToParcel(parcel, flags)
        // For example, a null externalPaymentLimit writes only 0, and the reader then skips
        // building a Limits.
        externalPaymentLimit?.let {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)
        rebateLimit?.let {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)
        requestLimit?.let {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)
        withdrawal.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletLimits> = object : Parcelable.Creator<WalletLimits> {
            // Changing the read order on either side shifts every later field; walletId is
            // non-null when written, so the !! holds for parcels from writeToParcel.
            override fun createFromParcel(parcel: Parcel): WalletLimits = with(parcel) {
                return WalletLimits(
                    walletId = readString()!!,
                    balanceLimit = Limits.CREATOR.createFromParcel(this),
                    transferLimit = Limits.CREATOR.createFromParcel(this),
                    externalPaymentLimit = if (readInt() == 0) null else Limits.CREATOR.createFromParcel(
                        this
                    ),
                    rebateLimit = if (readInt() == 0) null else Limits.CREATOR.createFromParcel(this),
                    requestLimit = if (readInt() == 0) null else parcelableCreator<Threshold>().createFromParcel(
                        this
                    ),
                    withdrawal = parcelableCreator<Threshold>().createFromParcel(this),
                )
            }

            override fun newArray(size: Int): Array<WalletLimits?> = arrayOfNulls(size)
        }
    }
}
