/*
 * Carries a media item's type, URI and optional header map between Android components as a
 * Parcelable. writeToParcel writes the type name, then the URI, then a header presence flag, and
 * then a count followed by key-value string pairs. CREATOR reads these values back in exactly that
 * order, so both sides must change together.
 */
package com.solsario.app.features.transactions.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.transactions.items.MediaType
import java.util.LinkedHashMap

data class Media(
    val type: MediaType,
    val uri: Uri,
    val headers: Map<String, String>?
) : Parcelable {
    /**
     * Derived from uri when the object is built; it is not written to the parcel and is recomputed
     * after reading.
     */
    val uriString = uri.toString()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeParcelable(uri, flags)

        // Flag 0 means null headers and 1 means a map follows, so an empty map stays distinct from
        // null.
        if (headers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(headers.size)
            headers.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Media> = object : Parcelable.Creator<Media> {
            override fun createFromParcel(parcel: Parcel): Media {
                // valueOf throws if the written name matches no MediaType constant.
                val type = MediaType.valueOf(parcel.readString()!!)
                val uri = parcel.readParcelable<Uri>(Media::class.java.classLoader)!!
                val headers = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps the pairs in the order they were written.
                    val headers = LinkedHashMap<String, String>(size)
                    repeat(size) {
                        headers[parcel.readString()!!] = parcel.readString()!!
                    }
                    headers as Map<String, String>
                }

                return Media(
                    type = type,
                    uri = uri,
                    headers = headers
                )
            }

            override fun newArray(size: Int): Array<Media?> {
                return arrayOfNulls(size)
            }
        }
    }
}
