/*
 * Holds a user with separate personal and business account lists, which can be serialized or
 * passed through an Android Parcel. writeToParcel writes the id, the phone number, then each
 * account list preceded by its size. createFromParcel reads back the same sequence and uses each
 * size to know how many accounts to rebuild.
 */
package com.solsario.app.features.user.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserV2(
  val id: String,
  val phoneNumber: String,
  val personalAccounts: List<PersonalAccount> = listOf(),
  val businessAccounts: List<BusinessAccount> = listOf()
): Parcelable {

  /**
   * Rebuilt on every access, with business accounts listed first; for example, 1 business and 2
   * personal accounts give a 3-item list starting with the business one.
   */
  val accounts: List<Account>
    get() = businessAccounts + personalAccounts

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(phoneNumber)
    parcel.writeInt(personalAccounts.size)
    personalAccounts.forEach { it.writeToParcel(parcel, flags) }
    parcel.writeInt(businessAccounts.size)
    businessAccounts.forEach { it.writeToParcel(parcel, flags) }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<UserV2> {
      override fun createFromParcel(parcel: Parcel): UserV2 {
        return UserV2(
          parcel.readString()!!,
          parcel.readString()!!,
          ArrayList<PersonalAccount>().apply {
            // Reads the count written before the list, then that many accounts, so a count of 0
            // yields an empty list.
            repeat(parcel.readInt()) {
              add(PersonalAccount.CREATOR.createFromParcel(parcel))
            }
          },
          ArrayList<BusinessAccount>().apply {
            repeat(parcel.readInt()) {
              add(parcelableCreator<BusinessAccount>().createFromParcel(parcel))
            }
          }
        )
      }

      override fun newArray(size: Int): Array<UserV2?> {
        return arrayOfNulls(size)
      }
    }
  }

}
