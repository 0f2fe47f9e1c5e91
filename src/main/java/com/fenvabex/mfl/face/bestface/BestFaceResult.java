/*
 * Holds the best-face capture outcome: portraits, a blink count, elapsed seconds and a status.
 * Fields are written to and read from a Parcel in the same fixed order. status is stored as its
 * enum ordinal, with -1 standing for null.
 */
package com.fenvabex.mfl.face.bestface;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.fenvabex.mfl.face.model.ProcessStatus;

import java.util.ArrayList;
import java.util.List;

@Keep
public class BestFaceResult implements Parcelable {

    public List<Portrait> portraits = new ArrayList<>();

    /**
     * Starts at zero.
     */
    public int eyeBlinkCount = 0;

    public float elapsedSec;

    public ProcessStatus status = ProcessStatus.PENDING;

    public BestFaceResult() {
    }

    /**
     * Status is rebuilt from the ordinal through ProcessStatus.values(). Reordering the enum
     * constants therefore changes the meaning of any parcel written earlier. For example, -1 gives
     * null, and 0 gives the first constant.
     */
    private BestFaceResult(Parcel parcel) {
        portraits = parcel.createTypedArrayList(Portrait.CREATOR);
        eyeBlinkCount = parcel.readInt();
        elapsedSec = parcel.readFloat();
        int ordinal = parcel.readInt();
        status = ordinal == -1 ? null : ProcessStatus.values()[ordinal];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Restores the same values a new instance starts with. portraits is cleared rather than
     * replaced, so a list reference held elsewhere sees the change.
     */
    public void resetValues() {
        portraits.clear();
        eyeBlinkCount = 0;
        elapsedSec = 0.0f;
        status = ProcessStatus.PENDING;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(portraits);
        dest.writeInt(eyeBlinkCount);
        dest.writeFloat(elapsedSec);
        dest.writeInt(status == null ? -1 : status.ordinal());
    }

    public static final Parcelable.Creator<BestFaceResult> CREATOR = new Parcelable.Creator<BestFaceResult>() {

        @Override
        public BestFaceResult createFromParcel(Parcel source) {
            return new BestFaceResult(source);
        }

        @Override
        public BestFaceResult[] newArray(int size) {
            return new BestFaceResult[size];
        }
    };
}
