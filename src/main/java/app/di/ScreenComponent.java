/*
 * Builds the activity view-model factory once, in its constructor, from eight ApplicationComponent
 * inputs, keeping a self reference and the container beside it.
 */
package app.di;

import app.main.viewmodel.ActivityViewModelFactory;

public final class ScreenComponent implements ComponentFactory {
    public final ScreenComponent self;
    public final ApplicationComponent container;
    /**
     * Not final, so a reassignment shows up in maps AppComponent builds afterwards, not in ones
     * already built.
     */
    public ActivityViewModelFactory solsarioActivityViewModel;

    public ScreenComponent(ApplicationComponent container) {
        this.self = this;
        this.container = container;
        // Built once per component; AppComponent maps SolsarioActivityViewModel to this same instance.
        this.solsarioActivityViewModel = new ActivityViewModelFactory(container.networkMonitor,
                container.referralRepository, container.appStateRepository,
                container.userRepository, container.contextHolder, container.deepLinksDataRepository,
                container.dynamicFeatureRepository, container.handlersByType);
    }
}
