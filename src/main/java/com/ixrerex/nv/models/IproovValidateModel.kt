/*
 * Carries the result of a check: a pass flag, an image as Base64 text and a failure reason. It
 * sends them across an Android Parcel as an int followed by two strings, and writeToParcel and
 * Creator must keep that order.
 */
package com.ixrerex.nv.models

import android.os.Parcel
import android.os.Parcelable
import com.ixrerex.commons.PersistWith
import java.io.Serializable

@PersistWith("IproovValidateModel")
@kotlinx.serialization.Serializable
data class IproovValidateModel(
    val passed: Boolean = false,
    val imageBase64: String = "",
    val failureReason: String = ""
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag travels as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (passed) 1 else 0)
        parcel.writeString(imageBase64)
        parcel.writeString(failureReason)
    }

    class Creator : Parcelable.Creator<IproovValidateModel> {
        override fun createFromParcel(parcel: Parcel): IproovValidateModel =
            IproovValidateModel(parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<IproovValidateModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IproovValidateModel> = Creator()
    }
}
