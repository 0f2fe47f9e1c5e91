/*
 * Supplies a new TabNavigationViewModel on each get call, through one shared provider instance
 * kept in InstanceHolder.
 */
package home;

import app.wallet.viewmodels.TabNavigationViewModel;
import d10.Provider;

/**
 * Builds TabNavigationViewModel, which takes no dependencies.
 */
public final class TabNavigationViewModelProvider implements Provider {

    @Override
    public final Object get() {
        return new TabNavigationViewModel();
    }

    /**
     * Holds the single provider, created when the holder class is first used.
     */
    public static final class InstanceHolder {
        public static final TabNavigationViewModelProvider INSTANCE = new TabNavigationViewModelProvider();
    }
}
