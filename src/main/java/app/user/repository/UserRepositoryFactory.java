/*
 * Dependency factory for UserRepository. Each get() pulls one value from each of ten providers and
 * passes them, in constructor order, to a new UserRepository, so nothing is cached here. Several
 * field names do not match the types they hold: accountRepositoryProvider yields a
 * QrCodeDataRepository, analyticsProvider a RemoteConfigRepository and trackingProvider a
 * SourceHolder. The types decide what is injected.
 */
package app.user.repository;

import b50.a0_2;

import app.remoteconfig.RemoteConfigRepository;

import store.interfaces.Store;

import app.holders.SourceHolder;

import cloudstorage.repository.FileUploadRepository;

import app.account.events.UserApi;

public final class UserRepositoryFactory implements d10.b_2 {
    public final v10.a_2<UserApi> apiProvider;
    public final v10.a_2<QrCodeDataRepository> accountRepositoryProvider;
    public final v10.a_2<RemoteConfigRepository> analyticsProvider;
    /**
     * The three dispatcher providers share the type a0_2, so the compiler cannot catch them being
     * swapped. They must stay in io, default, main order in both the constructor and get().
     */
    public final v10.a_2<a0_2> defaultDispatcherProvider;
    public final v10.a_2<a0_2> ioDispatcherProvider;
    public final v10.a_2<a0_2> mainDispatcherProvider;
    public final v10.a_2<Store> preferencesProvider;
    public final v10.a_2<FileUploadRepository> storageProvider;
    public final v10.a_2<SourceHolder> trackingProvider;
    public final v10.a_2<StoreHolder> userCacheProvider;

    /**
     * The parameter order differs from the field declaration order. Callers pass arguments by
     * position, so keep it aligned with every call site.
     */
    public UserRepositoryFactory(v10.a_2<UserApi> apiProvider, v10.a_2<StoreHolder> userCacheProvider, v10.a_2<FileUploadRepository> storageProvider, v10.a_2<Store> preferencesProvider, v10.a_2<QrCodeDataRepository> accountRepositoryProvider, v10.a_2<RemoteConfigRepository> analyticsProvider, v10.a_2<SourceHolder> trackingProvider, v10.a_2<a0_2> ioDispatcherProvider, v10.a_2<a0_2> defaultDispatcherProvider, v10.a_2<a0_2> mainDispatcherProvider) {
        this.apiProvider = apiProvider;
        this.userCacheProvider = userCacheProvider;
        this.storageProvider = storageProvider;
        this.preferencesProvider = preferencesProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackingProvider = trackingProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
    }

    @Override
    public final Object get() {
        UserApi userApi = this.apiProvider.get();
        StoreHolder storeHolder = this.userCacheProvider.get();
        FileUploadRepository fileUploadRepository = this.storageProvider.get();
        Store store = this.preferencesProvider.get();
        QrCodeDataRepository qrCodeDataRepository = this.accountRepositoryProvider.get();
        RemoteConfigRepository remoteConfigRepository = this.analyticsProvider.get();
        SourceHolder sourceHolder = this.trackingProvider.get();
        a0_2 coroutineDispatcher = this.ioDispatcherProvider.get();
        a0_2 coroutineDispatcher2 = this.defaultDispatcherProvider.get();
        a0_2 coroutineDispatcher3 = this.mainDispatcherProvider.get();
        // The three dispatchers are handed to UserRepository in the order io, default, main, right
        // after the SourceHolder.
        return new UserRepository(userApi, storeHolder, fileUploadRepository, store, qrCodeDataRepository, remoteConfigRepository, sourceHolder, coroutineDispatcher, coroutineDispatcher2, coroutineDispatcher3);
    }
}
