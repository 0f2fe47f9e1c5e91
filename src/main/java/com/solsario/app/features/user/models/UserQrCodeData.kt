/*
 * Carries a profile URL and a base64-encoded image string, which can be serialized or passed
 * through an Android Parcel. writeToParcel writes both strings in order, and CREATOR reads them
 * back in that same order.
 */
package com.solsario.app.features.user.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UserQrCodeData(
  val profileUrl: String,
  val base64Img: String
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UserQrCodeData> =
      object : Parcelable.Creator<UserQrCodeData> {
        // Reads the strings in the order writeToParcel wrote them, so swapping either side would
        // put the image data into profileUrl.
        override fun createFromParcel(parcel: Parcel): UserQrCodeData {
          return UserQrCodeData(
            parcel.readString()!!,
            parcel.readString()!!
          )
        }

        override fun newArray(size: Int): Array<UserQrCodeData?> {
          return arrayOfNulls(size)
        }
      }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(profileUrl)
    parcel.writeString(base64Img)
  }
}
