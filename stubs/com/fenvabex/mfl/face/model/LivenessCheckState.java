// Stand-in: the fenvabex MFL SDK's parcelable state of one liveness check, written from its callers.
package com.fenvabex.mfl.face.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.fenvabex.mfl.face.liveness.LivenessCheck;

public class LivenessCheckState implements Parcelable {
    public final LivenessCheck code;
    public final byte timeoutSec;
    public final float time;
    public final ProcessStatus status;

    public LivenessCheckState(LivenessCheck code, byte timeoutSec, float time, ProcessStatus status) {
        this.code = code;
        this.timeoutSec = timeoutSec;
        this.time = time;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code == null ? -1 : code.ordinal());
        dest.writeByte(timeoutSec);
        dest.writeFloat(time);
        dest.writeInt(status == null ? -1 : status.ordinal());
    }

    public static final Parcelable.Creator<LivenessCheckState> CREATOR = new Parcelable.Creator<LivenessCheckState>() {
        @Override
        public LivenessCheckState createFromParcel(Parcel in) {
            int code = in.readInt();
            byte timeout = in.readByte();
            float time = in.readFloat();
            int status = in.readInt();
            return new LivenessCheckState(code == -1 ? null : LivenessCheck.values()[code], timeout, time,
                    status == -1 ? null : ProcessStatus.values()[status]);
        }

        @Override
        public LivenessCheckState[] newArray(int size) {
            return new LivenessCheckState[size];
        }
    };
}
