// Stand-in for the Ixrerex SDK's NetverifyDocumentData (not served): the data read from the scanned document.
package com.ixrerex.nv;

import android.os.Parcel;
import android.os.Parcelable;

public final class NetverifyDocumentData implements Parcelable {
    private final String firstName;
    private final String lastName;

    public NetverifyDocumentData(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
    }

    public static final Creator<NetverifyDocumentData> CREATOR = new Creator<NetverifyDocumentData>() {
        @Override
        public NetverifyDocumentData createFromParcel(Parcel source) {
            return new NetverifyDocumentData(source.readString(), source.readString());
        }

        @Override
        public NetverifyDocumentData[] newArray(int size) {
            return new NetverifyDocumentData[size];
        }
    };
}
