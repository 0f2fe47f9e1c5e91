/*
 * Holds a token, a URL and a product type, and carries them between components through an Android
 * Parcel or builds them from JSON text with fromString. Writing and reading the Parcel use the
 * same fixed order of three strings, so the two sides must change together.
 */
package com.ixrerex.nv.models

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.messaging.g_2
import com.ixrerex.commons.PersistWith
import app.graphql.adapters.y_2
import java.io.Serializable

@PersistWith("IproovTokenModel")
@kotlinx.serialization.Serializable
data class IproovTokenModel(
    val token: String = "",
    val url: String = "",
    val productType: String = "iproov_standard"
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(url)
        parcel.writeString(productType)
    }

    class Creator : Parcelable.Creator<IproovTokenModel> {
        /**
         * Each read uses !!, so a parcel holding null in any slot throws instead of yielding a
         * model.
         */
        override fun createFromParcel(parcel: Parcel): IproovTokenModel =
            IproovTokenModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<IproovTokenModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IproovTokenModel> = Creator()

        // Parses the model from its JSON form.
        fun fromString(string: String): IproovTokenModel {
            val json = g_2.b(JsonConfigurer)
            // The decoded value is cast to IproovTokenModel, so a decoder that returns another
            // type fails with ClassCastException.
            return json.b(y_2.u(json.b, IproovTokenModel::class), string) as IproovTokenModel
        }
    }
}
