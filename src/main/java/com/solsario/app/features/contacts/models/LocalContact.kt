/*
 * Represents a locally stored contact that can be written to an Android Parcel by hand and is also
 * marked for kotlinx serialization. writeToParcel and CREATOR must use the same field order. The
 * card label is rebuilt from the name each time an instance is constructed, including after
 * unparceling.
 */
package com.solsario.app.features.contacts.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable
import app.ui.state.CardLabel
import names.initialsOf
import profile.UserProfile

@Serializable
@Keep
/*
    Locally stored contact
 */
data class LocalContact(
    override val id: String,
    val phoneNumbers: List<PhoneNumber>,
    val fullName: String?,
    override val avatarUrl: String? = null
) : UserProfile, Parcelable {
    // Derived from the full name; not part of equality or the parcel
    @Polymorphic
    override val symbol: CardLabel = CardLabel.Text(getInitials(fullName))

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    fun getInitials(name: String?): String = name.initialsOf()

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            // The count goes first so the reader knows how many records follow: two numbers write
            // 2, then two records.
            writeInt(phoneNumbers.size)
            phoneNumbers.forEach {
                it.writeToParcel(out, flags)
            }
            writeString(fullName)
            writeString(avatarUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalContact> = object : Parcelable.Creator<LocalContact> {
            // Reads the fields in exactly the order writeToParcel wrote them, and a null id fails
            // on the !! check.
            override fun createFromParcel(parcel: Parcel): LocalContact =
                LocalContact(
                    id = parcel.readString()!!,
                    phoneNumbers = parcel.readInt().let { size ->
                        ArrayList<PhoneNumber>(size).apply {
                            // Each phone number reads its own fields through the PhoneNumber
                            // creator, so after the loop the parcel is positioned at fullName.
                            repeat(size) {
                                add(
                                    parcelableCreator<PhoneNumber>().createFromParcel(parcel)
                                )
                            }
                        }
                    },
                    fullName = parcel.readString(),
                    avatarUrl = parcel.readString()
                )

            override fun newArray(size: Int): Array<LocalContact?> = arrayOfNulls(size)
        }
    }
}
