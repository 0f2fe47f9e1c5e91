/*
 * Holds a personal account that can be serialized with kotlinx.serialization and written to an
 * Android Parcel. The display name uses fullName, else ziiname, and feeds both name and the
 * initials label. writeToParcel and PersonalAccountCreator must keep the same field order, because
 * a Parcel carries no field names.
 */
package com.solsario.app.features.user.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import text.initialsOf
import app.models.NamedEntity
import app.ui.state.CardLabel
import kotlinx.serialization.Serializable
import app.api.inputs.AccountStatus

@Keep
@Serializable
data class PersonalAccount(
    override val id: String,
    override val ziiname: String?,
    val fullName: String?,
    override val profilePictureUrl: String?,
    override val status: AccountStatus,
) : Account(), NamedEntity {

    override val avatarUrl: String?
        get() = profilePictureUrl

    /**
     * Text before the first space of fullName, so "Ada Lovelace" gives "Ada"; a null fullName
     * gives an empty string.
     */
    val firstName: String
        get() = fullName
            ?.split(" ")
            ?.firstOrNull()
            .orEmpty()

    override val name: String
        get() = primaryDisplayName

    /**
     * Only a null fullName falls back, so an empty fullName is still used; with both null the
     * result is empty.
     */
    override val primaryDisplayName: String
        get() = fullName ?: ziiname.orEmpty()

    override val symbol: CardLabel
        get() = CardLabel.Text(getInitials(primaryDisplayName))

    fun getInitials(text: String?): String = initialsOf(text)

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(id)
        writeString(ziiname)
        writeString(fullName)
        writeString(profilePictureUrl)
        // Stored by enum constant name; createFromParcel rebuilds it with valueOf, which throws if
        // the name matches no constant.
        writeString(status.name)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PersonalAccount> = PersonalAccountCreator()
    }

    class PersonalAccountCreator : Parcelable.Creator<PersonalAccount> {
        override fun createFromParcel(parcel: Parcel) = PersonalAccount(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            AccountStatus.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int) = arrayOfNulls<PersonalAccount>(size)
    }
}
