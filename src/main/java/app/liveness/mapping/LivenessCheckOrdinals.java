/*
 * Maps a LivenessCheck constant's ordinal to a case number from 1 to 8, built once when the class
 * loads; a switch reads the array at a check's ordinal and branches on the number.
 */
package app.liveness.mapping;

import com.fenvabex.mfl.face.liveness.LivenessCheck;

// Switch case indices for the LivenessCheck values
public final class LivenessCheckOrdinals {

    public static final int[] $SwitchMap$com$fenvabex$mfl$face$liveness$LivenessCheck;

    static {
        // Sized by the enum present at run time, so constants not listed below keep the default 0.
        int[] indices = new int[LivenessCheck.values().length];
        // Each assignment sits in its own try so that a constant missing at run time
        // (NoSuchFieldError) leaves only its own slot at 0 while the rest still fill.
        try {
            indices[LivenessCheck.CLOSE_EYES_AND_OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LivenessCheck.SMILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LivenessCheck.RAISE_HEAD_UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LivenessCheck.LOWER_HEAD_DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LivenessCheck.TURN_HEAD_TO_LEFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LivenessCheck.TURN_HEAD_TO_RIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LivenessCheck.ZOOM_IN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LivenessCheck.ZOOM_OUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenvabex$mfl$face$liveness$LivenessCheck = indices;
    }
}
