/*
 * Holds the per-session state for a liveness capture. The constructor derives portrait-shaped
 * screen bounds and image bounds, makes a tone generator only in debug mode, and builds the frame
 * helpers from LivenessParameters. After that, onCheckpointCompleted counts checkpoints and sounds
 * a tone, dispatchFrame scales the tracked boxes into screen space and posts them to the debug
 * overlay, and drainFrames takes the buffered frames out of the SensorBuffer.
 */
package app.liveness3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.media.ToneGenerator;

import com.iproov.sdk.logging.IPLog;

import app.collection.BoundedQueue;
import app.device.Display2;
import app.device.ImageSize;
import app.geometry.Vector;
import app.graphql.adapters.ImageUtils;
import crypto.PreferenceStore;
import app.sensor.SensorBuffer;
import app.threading.ThreadUtils;

import java.util.ArrayList;
import java.util.LinkedList;

public final class LivenessSession implements LivenessCallback {
    public static final Vector ZERO_VECTOR;
    public final LivenessParameters parameters;
    public final Callback listener;
    public final Rect screenBounds;
    public final Rect imageBounds;
    public final ToneGenerator toneGenerator;
    public final SensorBuffer frameSelector;
    public final ApplePayInput eventBus;
    public Vector motionVector;
    public HeadPose moveDirection;
    public Rect previousRect;
    public Rect faceRect;
    public Rect lastRect;
    public Vector filteredMotion;
    public Vector smoothedMotion;
    public Vector currentMotion;
    public Vector prevMotion;
    public double progress;
    public int checkpointCount;
    public long startTime;

    static {
        ZERO_VECTOR = new Vector(new double[]{0d, 0d, 0d});
    }

    public LivenessSession(Context context, Display2 display, ImageSize frame, LivenessParameters parameters, CaptureCallback listener) {
        this.checkpointCount = 0;
        this.startTime = 0;
        SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences(PreferenceStore.getPreferencesName(), 0);
        // Width and height are swapped in landscape, so the bounds are always portrait-shaped.
        // Example: a landscape 1920x1080 display gives screen bounds 1080 wide and 1920 high.
        boolean isLandscape = !display.getOrientation().isPortrait();
        int screenWidth = isLandscape ? display.getSize().height : display.getSize().width;
        int screenHeight = isLandscape ? display.getSize().width : display.getSize().height;
        this.screenBounds = new Rect(0, 0, screenWidth, screenHeight);
        this.imageBounds = new Rect(0, 0, frame.width, frame.height);
        this.listener = listener;
        display.prepare();
        this.parameters = parameters;
        ToneGenerator toneGenerator = null;
        // The tone generator exists only when the preference named after the store plus
        // "_debugEnabled" is true. A constructor failure leaves it null, so every use must check
        // for null, as onCheckpointCompleted does.
        if (preferences.getBoolean(PreferenceStore.getPreferencesName() + "_debugEnabled", false)) {
            try {
                toneGenerator = new ToneGenerator(3, 100);
            } catch (Exception ignored) {
            }
        }
        this.toneGenerator = toneGenerator;
        int count = parameters.frameCount;
        // Example: frw 0 or -3 from JSON becomes 1 here.
        int frameSelectionWindow = Math.max(1, parameters.frameSelectionWindow);
        this.eventBus = new ApplePayInput(listener, count, frameSelectionWindow);
        // The interval is turned into an int after multiplying by 1000, so 0.2 gives 200 and
        // 0.2005 also gives 200.
        this.frameSelector = new SensorBuffer((int) (parameters.locoUpdateInterval * 1000), parameters.maximumMotionUpdatesPerCheckpoint);
    }

    @Override
    public int getCheckpointCount() {
        // Reports the configured total, not checkpointCount, so the value does not change as
        // checkpoints complete.
        return this.parameters.frameCount;
    }

    public void onCheckpointCompleted() {
        checkpointCount += 1;
        IPLog.i("break", "\uD83C\uDFC1 Completed checkpoint " + this.checkpointCount);
        if (toneGenerator != null) {
            // Example: with frameCount 10, checkpoints 1 to 9 play one tone and the tenth plays
            // the other. Any count past 10 falls back to the non-final tone.
            if (checkpointCount == this.parameters.frameCount) {
                toneGenerator.startTone(0, 50);
            } else {
                toneGenerator.startTone(10, 50);
            }

        }
    }

    /**
     * Scales faceRect, previousRect, newRect and lastRect with the same screen and image bounds,
     * then posts them through ThreadUtils instead of touching the overlay here.
     */
    public void dispatchFrame(Rect newRect) {
        // 按屏幕与图像边界换算各个框，交给调试覆盖层显示
        Rect transformedFaceRect = ImageUtils.scaleRect(this.faceRect, this.screenBounds, this.imageBounds);
        Rect transformedPreviousFaceRect = ImageUtils.scaleRect(this.previousRect, this.screenBounds, this.imageBounds);
        Rect transformedGuideRect = ImageUtils.scaleRect(newRect, this.screenBounds, this.imageBounds);
        Rect transformedLastFaceRect = ImageUtils.scaleRect(this.lastRect, this.screenBounds, this.imageBounds);
        CaptureCallback listener = (CaptureCallback) this.listener;
        // OverlayUpdater stores these four in the order faceBox, guideBox, boundsBox, targetBox.
        // So the previous face rect lands in guideBox, newRect in boundsBox and lastRect in
        // targetBox.
        ThreadUtils.post(new OverlayUpdater(listener, transformedFaceRect, transformedPreviousFaceRect, transformedGuideRect, transformedLastFaceRect));
    }

    public ArrayList drainFrames() {
        SensorBuffer frameSelector = this.frameSelector;
        // Copying and clearing under the buffer's lock makes them one step for any code that
        // synchronizes on the same lock.
        synchronized (frameSelector.lock) {
            BoundedQueue boundedQueue = frameSelector.history;
            // The returned list is new and belongs to the caller; the queue is left empty.
            ArrayList arrayList = new ArrayList<>((LinkedList) boundedQueue.items);
            ((LinkedList) boundedQueue.items).clear();
            return arrayList;
        }
    }

    public interface Callback {

    }
}
