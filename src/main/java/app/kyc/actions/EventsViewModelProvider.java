/*
 * Provider whose get builds a new EventsViewModel on each call; InstanceHolder keeps one shared
 * provider.
 */
package app.kyc.actions;

import injection.Provider;

public final class EventsViewModelProvider implements Provider {

    @Override
    public final Object get() {
        return new EventsViewModel();
    }

    public static final class InstanceHolder {
        public static final EventsViewModelProvider INSTANCE = new EventsViewModelProvider();
    }
}
