/*
 * Call get on InstanceHolder.INSTANCE; the provider keeps no state, so one instance serves every
 * caller.
 */
package signupflow;

import signup.ChallengeLauncherKt;

/**
 * Builds a new ChallengeLauncherKt on every get.
 */
public final class SignUpAnalytics implements d10.b_2 {
    @Override
    public final Object get() {
        return new ChallengeLauncherKt();
    }

    public static final class InstanceHolder {
        public static final SignUpAnalytics INSTANCE = new SignUpAnalytics();
    }
}
