/*
 * Tracks progress toward a referral bonus as a required count and a current count. It can be
 * serialized with kotlinx.serialization and is parcelled by hand as two ints.
 */
package com.solsario.app.features.invite.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReferralBonus(
  val numberOfReferralsRequired: Int,
  val currentNumberOfReferrals: Int
): Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(numberOfReferralsRequired)
    dest.writeInt(currentNumberOfReferrals)
  }

  companion object {
    // Kept separate from the companion, which holds the generated serializer().
    @JvmField
    val CREATOR: Parcelable.Creator<ReferralBonus> = object : Parcelable.Creator<ReferralBonus> {
      override fun createFromParcel(source: Parcel): ReferralBonus {
        // Arguments are evaluated left to right, so the first int read becomes
        // numberOfReferralsRequired, matching the write order. Both values are plain ints, so
        // swapping the writes would silently swap the counts.
        return ReferralBonus(source.readInt(), source.readInt())
      }

      override fun newArray(size: Int): Array<ReferralBonus?> {
        return arrayOfNulls(size)
      }
    }
  }
}
