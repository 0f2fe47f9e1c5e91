/*
 * Builds a ContactsRepository from six injected providers. The constructor only stores the
 * providers; nothing is resolved until get(), which calls get() on each provider in field order
 * and passes the six results to a new ContactsRepository, so every get() call yields a new
 * repository object.
 */
package app.contacts3;

import app.contacts2.ContactsApi;

import store.interfaces.Store;

import app.user.repository.UserRepository;

import b50.a0_2;

import com.solsario.app.main.SolsarioApplication;

import com.solsario.library.apputils.repositories.AppStateRepository;

import v10.a_2;

public final class ContactsRepositoryFactory implements d10.b_2 {

    public final a_2<ContactsApi> dataSourceProvider;
    public final a_2<SolsarioApplication> applicationProvider;
    public final a_2<UserRepository> networkClientProvider;
    public final a_2<Store> analyticsProvider;
    public final a_2<a0_2> dispatcherProvider;
    public final a_2<AppStateRepository> appStateProvider;

    public ContactsRepositoryFactory(
            a_2<ContactsApi> dataSourceProvider,
            a_2<SolsarioApplication> applicationProvider,
            a_2<UserRepository> networkClientProvider,
            a_2<Store> analyticsProvider,
            a_2<a0_2> dispatcherProvider,
            a_2<AppStateRepository> appStateProvider
    ) {
        super();
        this.dataSourceProvider = dataSourceProvider;
        this.applicationProvider = applicationProvider;
        this.networkClientProvider = networkClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public Object get() {
        ContactsApi dataSource = dataSourceProvider.get();
        SolsarioApplication application = applicationProvider.get();
        UserRepository networkClient = networkClientProvider.get();
        Store analytics = analyticsProvider.get();
        a0_2 dispatcher = dispatcherProvider.get();
        AppStateRepository appState = appStateProvider.get();
        // The six values reach ContactsRepository by position, not by name, so the type each
        // provider yields, not its field name, decides where it lands; keep this order in step
        // with that constructor.
        return new ContactsRepository(dataSource, application, networkClient, analytics,
                dispatcher, appState);
    }
}
