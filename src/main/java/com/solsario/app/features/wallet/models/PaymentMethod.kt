/*
 * Represents a chosen payment option as one of five closed cases, each serializable with kotlinx
 * and parcelable by hand for Android. The two data cases hand parcel writing to the wrapped Wallet
 * or PhysicalCard, then rebuild it through that type's own CREATOR, found with parcelableCreator.
 * The three object cases write one int and return their singleton on read. The parcel holds no tag
 * naming the case, so the reader must use the CREATOR of the same subclass that wrote it.
 */
package com.solsario.app.features.wallet.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.paymentcards.models.PhysicalCard
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed class PaymentMethod : Parcelable {
    @Keep
    @Serializable
    data class WalletPaymentMethod(
        val wallet: Wallet
    ) : PaymentMethod() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Adds no prefix of its own, so the bytes are exactly Wallet's parcel form and must be
            // read back with Wallet's creator.
            wallet.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WalletPaymentMethod> {
                override fun createFromParcel(parcel: Parcel): WalletPaymentMethod {
                    // parcelableCreator looks up Wallet's static CREATOR at runtime, and that
                    // creator consumes exactly what Wallet.writeToParcel wrote.
                    return WalletPaymentMethod(
                        parcelableCreator<Wallet>().createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<WalletPaymentMethod?> {
                    // Parcelable.Creator needs this for typed arrays, and every slot starts as
                    // null.
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Keep
    @Serializable
    object GooglePayPaymentMethod : PaymentMethod() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Marker value; read back and discarded by CREATOR.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<GooglePayPaymentMethod> {
            override fun createFromParcel(parcel: Parcel): GooglePayPaymentMethod {
                // Reading the int moves the parcel position past the marker, which keeps any later
                // reads from the same parcel aligned.
                parcel.readInt()
                return GooglePayPaymentMethod
            }

            override fun newArray(size: Int): Array<GooglePayPaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    @Serializable
    object NoPaymentMethods : PaymentMethod() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Marker value; read back and discarded by CREATOR.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<NoPaymentMethods> {
            override fun createFromParcel(parcel: Parcel): NoPaymentMethods {
                parcel.readInt()
                return NoPaymentMethods
            }

            override fun newArray(size: Int): Array<NoPaymentMethods?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    @Serializable
    data class CardPaymentMethod(
        val physicalCard: PhysicalCard
    ) : PaymentMethod() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Like the wallet case, this writes only the card's own parcel form, so
            // CardPaymentMethod's CREATOR must read it with PhysicalCard's creator.
            physicalCard.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CardPaymentMethod> {
                override fun createFromParcel(parcel: Parcel): CardPaymentMethod {
                    return CardPaymentMethod(
                        parcelableCreator<PhysicalCard>().createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<CardPaymentMethod?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Keep
    @Serializable
    object WalletLocked : PaymentMethod() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Marker value; read back and discarded by CREATOR.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletLocked> {
            override fun createFromParcel(parcel: Parcel): WalletLocked {
                // If this read is dropped while writeToParcel still writes the int, every value
                // read after it shifts by one int.
                parcel.readInt()
                return WalletLocked
            }

            override fun newArray(size: Int): Array<WalletLocked?> {
                return arrayOfNulls(size)
            }
        }
    }
}
