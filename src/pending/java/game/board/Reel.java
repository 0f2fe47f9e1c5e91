/*
 * Puts a grid's frames between padding frames of colour '0' and reports to the liveness callback a
 * step count derived from that padded length.
 */
package game.board;

import java.util.ArrayList;

import app.liveness3.LivenessCallback;
import app.liveness3.LivenessFlow.FrameListener;

public final class Reel implements LivenessCallback {
    public static final String tag = "\uD83D\uDD26 ".concat(Reel.class.getSimpleName());
    public boolean started = false;
    /**
     * Static, so it is shared by every Reel instance.
     */
    public static long lastUpdate = -1;
    public final FrameListener listener;
    public final ArrayList frames;

    public Reel(Grid grid, FrameListener frameListener) {
        // Two black frames pad each end of the grid's frames.
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            list.add(new Frame('0'));
        }
        list.addAll(grid.rows);
        for (int i = 0; i < 2; i++) {
            list.add(new Frame('0'));
        }
        this.frames = list;
        this.listener = frameListener;
    }

    @Override
    public final int getSteps() {
        // There are two steps for each gap between neighbouring frames. A 3-row grid gives 7
        // frames and (7 - 1) * 2 = 12 steps, and an empty grid still gives 4 frames and 6 steps.
        return ((this.frames.size() - 1) * 2);
    }

    public interface Marker {
    }
}
