/*
 * Marks a wallet as inactive or active and parcels the constant by its name.
 */
package com.solsario.app.features.wallet.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class LocalWalletStatus : Parcelable {
    INACTIVE,
    ACTIVE,
    /**
     * The semicolon ends the constant list so the members below can follow.
     */
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Because constants are stored by name, reordering them keeps old parcels readable, but
        // renaming one does not.
        out.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: ParcelCreator = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<LocalWalletStatus> {

        override fun createFromParcel(parcel: Parcel): LocalWalletStatus {
            // valueOf throws IllegalArgumentException for any name other than INACTIVE or ACTIVE,
            // and !! throws on a null string.
            return LocalWalletStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LocalWalletStatus?> = arrayOfNulls(size)
    }
}
