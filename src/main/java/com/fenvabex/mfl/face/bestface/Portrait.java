/*
 * Holds one captured portrait as three strings plus feedback messages. Only the three strings
 * travel through a Parcel, in the order image, imageHash, thumbnail. feedbackMessage is null after
 * unparceling.
 */
package com.fenvabex.mfl.face.bestface;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.fenvabex.mfl.face.model.FeedbackMessage;

@Keep
public class Portrait implements Parcelable {
    
    public String image;
    public String imageHash;
    public String thumbnail;

    public FeedbackMessage[] feedbackMessage;

    public Portrait() {
    }

    /**
     * Parcel.readString returns null for a string written as null.
     */
    public Portrait(Parcel parcel) {
        image = parcel.readString();
        imageHash = parcel.readString();
        thumbnail = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the parcel constructor, so it must keep the same field order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        image = source.readString();
        imageHash = source.readString();
        thumbnail = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(imageHash);
        dest.writeString(thumbnail);
    }
    
    public static final Creator<Portrait> CREATOR = new Creator<Portrait>() {

        @Override
        public Portrait createFromParcel(Parcel source) {
            return new Portrait(source);
        }

        @Override
        public Portrait[] newArray(int size) {
            return new Portrait[size];
        }
    };
}
