package app.liveness5;

import com.calnevia.live.screens.LivenessActivity;

import java.util.ArrayList;

public interface LivenessHost {

    /**
     * Default-argument helper: when bit 2 of {@code flags} is set, the messages are dropped.
     */
    final class LivenessHostDefaults {

        /**
         * When flags & 2 is set, the messages are dropped. host must be a LivenessActivity, or the
         * cast throws.
         */
        public static void launch(LivenessHost host, int resId, ArrayList<String> messages,
                                  int flags) {
            boolean xor = (flags & 2) != 0;
            if (xor) messages = null;
            ((LivenessActivity) host).showFeedback(resId, null, messages);
        }
    }
}
