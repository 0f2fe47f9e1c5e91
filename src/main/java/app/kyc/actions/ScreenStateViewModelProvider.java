/*
 * Provider that returns a new ScreenStateViewModel on every get; InstanceHolder holds the single
 * shared provider object.
 */
package app.kyc.actions;

import injection.Provider;

public final class ScreenStateViewModelProvider implements Provider {

    @Override
    public final Object get() {
        return new ScreenStateViewModel();
    }

    public static final class InstanceHolder {
        public static final ScreenStateViewModelProvider INSTANCE = new ScreenStateViewModelProvider();
    }
}
