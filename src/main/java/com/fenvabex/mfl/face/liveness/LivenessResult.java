/*
 * Holds the per-check liveness states of a session as a list. The list is parcelled as a typed
 * list through LivenessCheckState.CREATOR. resetValues clears it in place.
 */
package com.fenvabex.mfl.face.liveness;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.fenvabex.mfl.face.model.LivenessCheckState;

import java.util.ArrayList;
import java.util.List;

@Keep
public class LivenessResult implements Parcelable {

    public List<LivenessCheckState> livenessCheckResult = new ArrayList<>();

    public LivenessResult() {
    }

    /**
     * Rebuilds the list with a new ArrayList from the parcel, using the element creator that
     * matches writeTypedList below.
     */
    private LivenessResult(Parcel parcel) {
        livenessCheckResult = parcel.createTypedArrayList(LivenessCheckState.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void resetValues() {
        // Clears the same list instance, so references to it held elsewhere see it empty.
        livenessCheckResult.clear();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(livenessCheckResult);
    }

    public static final Parcelable.Creator<LivenessResult> CREATOR = new Parcelable.Creator<LivenessResult>() {

        @Override
        public LivenessResult createFromParcel(Parcel source) {
            return new LivenessResult(source);
        }

        @Override
        public LivenessResult[] newArray(int size) {
            return new LivenessResult[size];
        }
    };
}
