/*
 * Returns one of two objects from static sources, selected by providerId. Id 0 gives the instance
 * from RemoteConfigManager.getInstance() after confirming the AppModule is present, and any other
 * id gives the dispatcher held in n_2.a. Neither case creates an object of its own, so repeated
 * calls yield whatever those static sources hold at that moment.
 */
package app.inject2;

import com.google.firebase.perf.config.RemoteConfigManager;

import concurrency.CoroutineScopeFactory;

import coroutines.Schedulers;
import coroutines.UiDispatcher;

import di.InstanceFactory;

import app.graphql.adapters.ErrorMapper;

import kotlinx.coroutines.internal.n_2;

public final class RemoteConfigProvider implements InstanceFactory {
    public final int providerId;
    public final Object module;

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                AppModule module = (AppModule) this.module;
                // The module's value is unused; getClass only makes a null module fail with
                // NullPointerException.
                module.getClass();
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                ErrorMapper.checkNotNull(instance);
                return instance;
            }
            default:
                CoroutineScopeFactory coroutineScopeFactory;
                coroutineScopeFactory = (CoroutineScopeFactory) this.module;
                coroutineScopeFactory.getClass();
                kotlinx.coroutines.scheduling.c_2 scheduler = Schedulers.defaultScheduler;
                UiDispatcher dispatcher = n_2.a;
                // A null dispatcher throws here rather than reaching callers.
                if (dispatcher == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return dispatcher;
        }
    }

    public RemoteConfigProvider(int providerId, Object module) {
        this.providerId = providerId;
        this.module = module;
    }
}
