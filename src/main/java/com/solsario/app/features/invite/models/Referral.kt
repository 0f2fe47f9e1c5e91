/*
 * Describes one referral: the referee's name and optional account, its status and type, its Money
 * reward and whether that reward is revealed. It can be serialized with kotlinx.serialization and
 * is also parcelled by hand, where writeToParcel and CREATOR.createFromParcel must handle the
 * seven fields in the same order.
 */
package com.solsario.app.features.invite.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.solsario.app.features.invite.enums.LocalReferralStatus
import com.solsario.app.features.invite.enums.LocalReferralType
import com.solsario.app.features.user.models.Account
import com.solsario.library.money.models.Money
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Referral(
  val inviteId: String,
  val refereeName: String,
  val refereeUser: Account? = null,
  val status: LocalReferralStatus,
  val type: LocalReferralType,
  val reward: Money,
  val rewardRevealed: Boolean
): Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(inviteId)
    dest.writeString(refereeName)
    // refereeUser may be null, and the matching read in CREATOR leaves it nullable with no !!.
    dest.writeParcelable(refereeUser, flags)
    // Enums are written as their constant names, so valueOf in createFromParcel throws
    // IllegalArgumentException if a name matches no constant.
    dest.writeString(status.name)
    dest.writeString(type.name)
    dest.writeParcelable(reward, flags)
    dest.writeInt(if (rewardRevealed) 1 else 0)
  }

  companion object {
    // Kept separate from the companion, which holds the generated serializer().
    @JvmField
    val CREATOR: Parcelable.Creator<Referral> = object : Parcelable.Creator<Referral> {
      override fun createFromParcel(source: Parcel): Referral {
        return Referral(source.readString()!!, source.readString()!!, source.readParcelable(Referral::class.java.classLoader), LocalReferralStatus.valueOf(source.readString()!!), LocalReferralType.valueOf(source.readString()!!), source.readParcelable(Referral::class.java.classLoader)!!, source.readInt() != 0)
      }

      override fun newArray(size: Int): Array<Referral?> {
        return arrayOfNulls(size)
      }
    }
  }
}
