/*
 * Collects the face-capture and liveness outcomes of one session. Only bestFaceResult and
 * livenessResult go through a Parcel, in that order. lastWarningMessage, detectedFace and
 * detectedFaceRect are not written, so they are null in any copy rebuilt from a parcel.
 * resetValues clears the object in place so it can be reused.
 */
package com.fenvabex.mfl.face;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.fenvabex.mfl.face.bestface.BestFaceResult;
import com.fenvabex.mfl.face.liveness.LivenessResult;
import com.fenvabex.mfl.face.model.FeedbackMessage;

@Keep
public class Result implements Parcelable {

    public BestFaceResult bestFaceResult = new BestFaceResult();
    public LivenessResult livenessResult = new LivenessResult();
    public FeedbackMessage[] lastWarningMessage;
    public Bitmap detectedFace;
    public Rect detectedFaceRect;

    public Result() {
    }

    /**
     * Reads back in the same order writeToParcel writes. Changing either side alone would misread
     * the parcel.
     */
    private Result(Parcel parcel) {
        bestFaceResult = parcel.readParcelable(BestFaceResult.class.getClassLoader());
        livenessResult = parcel.readParcelable(LivenessResult.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The two nested results are cleared in place, not replaced, so references to them held
     * elsewhere stay valid.
     */
    public void resetValues() {
        bestFaceResult.resetValues();
        livenessResult.resetValues();
        lastWarningMessage = null;
        detectedFace = null;
        detectedFaceRect = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bestFaceResult, flags);
        dest.writeParcelable(livenessResult, flags);
    }

    public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

        @Override
        public Result createFromParcel(Parcel source) {
            return new Result(source);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };
}
