/*
 * Supplies SolsarioActivityViewModel instances to the dependency graph through eight typed lazy
 * providers. Together they cover network monitoring, referrals, app state, the user, context,
 * deep-link data, dynamic features and payment request handlers.
 */
package app.main.viewmodel;

import app.deeplinks.DeepLinksDataRepository;

import app.dynamicfeature.DynamicFeatureRepository;

import app.network3.NetworkMonitor;

import app.payment2.MappedNotification;

import app.payment2.PaymentRequestHandler;

import app.user.repository.UserRepository;

import com.solsario.library.apputils.repositories.AppStateRepository;

import inject.Provider;

import keyboard.ContextHolder;

import referral.ReferralRepository;

import java.util.Map;

import providers.LazyProvider;

/**
 * Builds a new SolsarioActivityViewModel on each get(). It holds only lazy providers, so no
 * dependency is resolved until a view model is requested.
 */
public final class ActivityViewModelFactory implements Provider {
    public final LazyProvider<NetworkMonitor> dispatcherProvider;
    public final LazyProvider<ReferralRepository> analyticsProvider;
    public final LazyProvider<AppStateRepository> appStateRepositoryProvider;
    public final LazyProvider<UserRepository> useCaseProvider;
    public final LazyProvider<ContextHolder> notificationHandlerProvider;
    public final LazyProvider<DeepLinksDataRepository> userSessionProvider;
    public final LazyProvider<DynamicFeatureRepository> deeplinkProvider;
    /**
     * The whole string-keyed map of payment request handlers is resolved as a single dependency
     * and handed to the view model in one piece.
     */
    public final LazyProvider<Map<String, PaymentRequestHandler<? extends MappedNotification>>> handlersProvider;

    /**
     * Each argument is stored in the field of the same name. That field order is also the order in
     * which get() later passes values to the view model constructor.
     */
    public ActivityViewModelFactory(LazyProvider<NetworkMonitor> dispatcherProvider, LazyProvider<ReferralRepository> analyticsProvider
            , LazyProvider<AppStateRepository> appStateRepositoryProvider, LazyProvider<UserRepository> useCaseProvider
            , LazyProvider<ContextHolder> notificationHandlerProvider, LazyProvider<DeepLinksDataRepository> userSessionProvider
            , LazyProvider<DynamicFeatureRepository> deeplinkProvider
            , LazyProvider<Map<String, PaymentRequestHandler<? extends MappedNotification>>> handlersProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsProvider = analyticsProvider;
        this.appStateRepositoryProvider = appStateRepositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.notificationHandlerProvider = notificationHandlerProvider;
        this.userSessionProvider = userSessionProvider;
        this.deeplinkProvider = deeplinkProvider;
        this.handlersProvider = handlersProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so every provider is queried exactly once per
        // call, in field order. Whether repeated calls share dependencies depends on each
        // provider, but the view model itself is always new.
        return new SolsarioActivityViewModel(dispatcherProvider.get(), analyticsProvider.get(), appStateRepositoryProvider.get(), useCaseProvider.get(), notificationHandlerProvider.get(), userSessionProvider.get(), deeplinkProvider.get(), handlersProvider.get());
    }
}
