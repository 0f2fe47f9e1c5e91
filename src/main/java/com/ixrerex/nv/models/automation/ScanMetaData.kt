/*
 * Holds nine optional fields describing a scan and moves them through Android parcels.
 * writeToParcel writes the fields in constructor order, and the CREATOR companion reads them back
 * in that same order to rebuild the object. The two sequences must stay aligned, or values land in
 * the wrong fields. Serializable offers a second transport path.
 */
package com.ixrerex.nv.models.automation

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.util.Date

data class ScanMetaData(
    var country: String? = null,
    var idType: String? = null,
    var channel: String? = null,
    var scanReference: String? = null,
    var startedAt: Date? = null,
    var merchant: String? = null,
    var captureType: String? = null,
    var mobileDeviceDetails: String? = null,
    var prefilledData: Any? = null
) : Parcelable, Serializable {

    /**
     * Only scanReference is printed, and the other eight fields are left out of the string.
     */
    override fun toString(): String = "ScanMetaData{" +
            "scanReference='" + scanReference + '\'' +
            '}'

    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        // Zero states that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null string is written here and read back as null, so every optional field round-trips
        // unchanged.
        dest.writeString(country)
        dest.writeString(idType)
        dest.writeString(channel)
        dest.writeString(scanReference)
        // Date goes through Java serialization rather than as a string, and createFromParcel casts
        // it back to Date? on read.
        dest.writeSerializable(startedAt)
        dest.writeString(merchant)
        dest.writeString(captureType)
        dest.writeString(mobileDeviceDetails)
        // writeValue records the runtime type with the value, and the matching readValue uses this
        // class's class loader to restore it.
        dest.writeValue(prefilledData)
    }

    companion object CREATOR : Parcelable.Creator<ScanMetaData> {
        override fun createFromParcel(parcel: Parcel): ScanMetaData {
            return ScanMetaData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(ScanMetaData::class.java.getClassLoader())
            )
        }

        override fun newArray(size: Int): Array<ScanMetaData?> {
            // Returns a sized array of null slots for the Parcelable framework to fill.
            return arrayOfNulls(size)
        }
    }
}
