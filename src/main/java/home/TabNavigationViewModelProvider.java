package home;

import app.wallet.viewmodels.TabNavigationViewModel;

/**
 * Builds a new TabNavigationViewModel on every get.
 */
public final class TabNavigationViewModelProvider implements d10.b_2 {
    @Override
    public final Object get() {
        return new TabNavigationViewModel();
    }

    public static final class InstanceHolder {
        public static final TabNavigationViewModelProvider INSTANCE = new TabNavigationViewModelProvider();
    }
}
