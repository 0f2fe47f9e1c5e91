/*
 * Lists the kinds of transaction composer as a sealed set of Parcelable variants that can be
 * written to and restored from a Parcel. Singleton variants write one int and return the same
 * object when read back, so identity comparisons and when branches still match after a round trip.
 * The data variants write their string fields and build a new instance by reading them in the same
 * order. Send, Approval, InvoicePayment and Transfer also implement SendFlowType, while Request
 * and RequestWithLink do not.
 */
package com.solsario.app.features.transactions.models

import android.os.Parcel
import android.os.Parcelable
import app.transactions.items.SendFlowType

/**
 * Being sealed, a when over ComposerType must cover all six variants to be exhaustive without an
 * else branch.
 */
sealed class ComposerType : Parcelable {

    object Request : ComposerType() {

        /**
         * Zero means no file descriptors are written.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // placeholder for Parcel to accept parcelable
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Request> =
            object : Parcelable.Creator<Request> {

                // Consumes the int written above to keep the parcel position aligned, then returns
                // the existing singleton rather than a new instance.
                override fun createFromParcel(`in`: Parcel): Request {
                    `in`.readInt() // placeholder for Parcel to accept parcelable
                    return Request
                }

                override fun newArray(size: Int) = arrayOfNulls<Request>(size)
            }
    }

    object Send : ComposerType(), SendFlowType {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // placeholder for Parcel to accept parcelable
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Send> =
            object : Parcelable.Creator<Send> {

                override fun createFromParcel(`in`: Parcel): Send {
                    `in`.readInt() // placeholder for Parcel to accept parcelable
                    return Send
                }

                override fun newArray(size: Int) = arrayOfNulls<Send>(size)
            }
    }

    data class Approval constructor(
        val requestTransactionId: String,
    ) : ComposerType(), SendFlowType {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(requestTransactionId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Approval> =
                object : Parcelable.Creator<Approval> {

                    // readString can return null, which !! turns into a NullPointerException; a
                    // parcel written by writeToParcel always holds the non-null id.
                    override fun createFromParcel(`in`: Parcel) =
                        Approval(`in`.readString()!!)

                    override fun newArray(size: Int) = arrayOfNulls<Approval>(size)
                }
        }
    }

    object RequestWithLink : ComposerType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // placeholder for Parcel to accept parcelable
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RequestWithLink> =
            object : Parcelable.Creator<RequestWithLink> {

                override fun createFromParcel(`in`: Parcel): RequestWithLink {
                    `in`.readInt() // placeholder for Parcel to accept parcelable
                    return RequestWithLink
                }

                override fun newArray(size: Int) = arrayOfNulls<RequestWithLink>(size)
            }
    }

    data class InvoicePayment(
        val referenceId: String,
        val operationId: String?,
        // The account ID of the user who is requesting the payment.
        val requestingAccountId: String
    ) : ComposerType(), SendFlowType {
        override fun describeContents() = 0

        /**
         * Write order must match the read order in createFromParcel (reference, operation,
         * requesting account); swapping any two would silently swap the values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(referenceId)
            dest.writeString(operationId)
            dest.writeString(requestingAccountId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InvoicePayment> =
                object : Parcelable.Creator<InvoicePayment> {

                    // operationId is read without !! because it may be null; writeString and
                    // readString carry the null across the parcel.
                    override fun createFromParcel(`in`: Parcel) =
                        InvoicePayment(
                            `in`.readString()!!,
                            `in`.readString(),
                            `in`.readString()!!
                        )

                    override fun newArray(size: Int) = arrayOfNulls<InvoicePayment>(size)
                }
        }
    }

    /**
     * Uses the same one-int singleton encoding as Request and Send.
     */
    object Transfer : ComposerType(), SendFlowType {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // placeholder for Parcel to accept parcelable
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Transfer> =
            object : Parcelable.Creator<Transfer> {

                override fun createFromParcel(`in`: Parcel): Transfer {
                    `in`.readInt() // placeholder for Parcel to accept parcelable
                    return Transfer
                }

                override fun newArray(size: Int) = arrayOfNulls<Transfer>(size)
            }
    }
}
