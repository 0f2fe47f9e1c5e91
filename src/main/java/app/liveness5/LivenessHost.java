/*
 * Callback for showing liveness feedback, plus a helper that fills in defaults before calling it.
 */
package app.liveness5;

import com.calnevia.live.screens.LivenessActivity;

import com.calnevia.live.core.model.PureLiveAbstractMedia;
import java.util.List;

public interface LivenessHost {
    void showFeedback(int code, String error, List<PureLiveAbstractMedia.VideoMedia> media);


    /**
     * Default-argument helper: when bit 2 of {@code flags} is set, the messages are dropped.
     */
    final class LivenessHostDefaults {

        public static void launch(LivenessHost host, int resId, List<PureLiveAbstractMedia.VideoMedia> messages,
                                  int flags) {
            // For example flags 3 gives 3 & 2 = 2, so messages become null, while flags 1 gives 0
            // and keeps them; the host must be a LivenessActivity or the cast throws.
            boolean xor = (flags & 2) != 0;
            if (xor) messages = null;
            ((LivenessActivity) host).showFeedback(resId, null, messages);
        }
    }
}
