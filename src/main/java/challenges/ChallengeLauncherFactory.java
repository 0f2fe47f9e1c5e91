/*
 * Holds no state, so the single INSTANCE in InstanceHolder serves every caller; Java creates that
 * instance when the holder class is first used.
 */
package challenges;

import signup.ChallengeLauncherKt;

/**
 * Builds a new ChallengeLauncherKt on every get.
 */
public final class ChallengeLauncherFactory implements d10.b_2 {
    @Override
    public final Object get() {
        return new ChallengeLauncherKt();
    }

    public static final class InstanceHolder {
        public static final ChallengeLauncherFactory INSTANCE = new ChallengeLauncherFactory();
    }
}
