/*
 * Reads the liveness tuning values from a JSON object under short keys and keeps them as final
 * fields; a key that is missing gets the built-in default. HeadPose reads largeFaceThreshold.
 * LivenessSession reads frameCount, frameSelectionWindow, locoUpdateInterval and
 * maximumMotionUpdatesPerCheckpoint. toString writes out every field by name.
 */
package app.liveness3;

import androidx.lifecycle.w0_2;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LivenessParameters {

    /**
     * LivenessSession multiplies this by 1000 and truncates it to an int before passing it to
     * SensorBuffer, so the default 0.2 becomes 200.
     */
    public final double locoUpdateInterval;// lui
    /**
     * Also used as the number of checkpoints: LivenessSession returns it from getCheckpointCount
     * and plays its final tone when the completed count equals it.
     */
    public final int frameCount;// frc
    public final double finalDistanceFromTarget;// fdt
    public final double finalSizeRatio;// fsr
    public final double[] weightsVector;// wgv
    public final double vectorProgressScale;// vps
    public final double finalSizeErrorFromTarget;// set
    public final double smallFaceWidth;// smf
    public final double largeFaceWidth;// lgf
    /**
     * HeadPose gives size class 1 when the previous box is wider than this multiple of the current
     * box width.
     */
    public final double largeFaceThreshold;// lft
    /**
     * LivenessSession raises this to at least 1, so a 0 or negative value from JSON acts as 1.
     */
    public final int frameSelectionWindow;// frw
    public final int maximumMotionUpdatesPerCheckpoint;// mmx

    public LivenessParameters(JSONObject json) throws JSONException {
        // Each opt call returns the given default when its key is absent, so an empty JSON object
        // yields a full set of defaults.
        this.locoUpdateInterval = json.optDouble("lui", 0.2d);
        this.frameCount = json.optInt("frc", 10);
        this.finalDistanceFromTarget = json.optDouble("fdt", 0.1d);
        this.finalSizeRatio = json.optDouble("fsr", 1.25d);
        JSONArray optJSONArray = json.optJSONArray("wgv");
        // When wgv is present it needs at least three numeric entries, or getDouble throws
        // JSONException out of the constructor. Entries after the third are ignored.
        this.weightsVector = optJSONArray == null ?
                new double[]{1d, 1d, 1.3d} :
                new double[]{optJSONArray.getDouble(0),
                             optJSONArray.getDouble(1),
                             optJSONArray.getDouble(2)};
        this.vectorProgressScale = json.optDouble("vps", 0.8d);
        this.finalSizeErrorFromTarget = json.optDouble("set", 0.15d);
        this.smallFaceWidth = json.optDouble("smf", 0.58d);
        this.largeFaceWidth = json.optDouble("lgf", 0.9d);
        this.largeFaceThreshold = json.optDouble("lft", 0.58d);
        this.frameSelectionWindow = json.optInt("frw", 5);
        this.maximumMotionUpdatesPerCheckpoint = json.optInt("mmx", 50);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LivenessParameters{locoUpdateInterval=");
        builder.append(this.locoUpdateInterval);
        builder.append(", frameCount=");
        builder.append(this.frameCount);
        builder.append(", finalDistanceFromTarget=");
        builder.append(this.finalDistanceFromTarget);
        builder.append(", finalSizeRatio=");
        builder.append(this.finalSizeRatio);
        builder.append(", weightsVector=");
        builder.append(Arrays.toString(this.weightsVector));
        builder.append(", vectorProgressScale=");
        builder.append(this.vectorProgressScale);
        builder.append(", finalSizeErrorFromTarget=");
        builder.append(this.finalSizeErrorFromTarget);
        builder.append(", smallFaceWidth=");
        builder.append(this.smallFaceWidth);
        builder.append(", largeFaceWidth=");
        builder.append(this.largeFaceWidth);
        builder.append(", largeFaceThreshold=");
        builder.append(this.largeFaceThreshold);
        builder.append(", frameSelectionWindow=");
        builder.append(this.frameSelectionWindow);
        builder.append(", maximumMotionUpdatesPerCheckpoint=");
        return w0_2.c(builder, this.maximumMotionUpdatesPerCheckpoint, '}');
    }
}
