/*
 * Carries one referral reward (a name, a Money amount, an invite id and a referee flag) between
 * Android components by writing its fields to a Parcel, which the CREATOR companion reads back in
 * the same order.
 */
package com.solsario.app.features.invite.models

import android.os.Parcel
import android.os.Parcelable
import com.solsario.library.money.models.Money

data class ReferReward(
  val referralName: String,
  val reward: Money,
  val inviteId: String,
  val isReferee: Boolean,
): Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(referralName)
    dest.writeParcelable(reward, flags)
    dest.writeString(inviteId)
    dest.writeInt(if (isReferee) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<ReferReward> {
    override fun createFromParcel(source: Parcel): ReferReward {
      // The reads must follow the order in writeToParcel, and each !! throws if that slot holds
      // null.
      return ReferReward(source.readString()!!, source.readParcelable(ReferReward::class.java.classLoader)!!, source.readString()!!, source.readInt() != 0)
    }

    override fun newArray(size: Int): Array<ReferReward?> {
      return arrayOfNulls(size)
    }
  }
}
