/*
 * Picks one of three results by providerId and casts module to the type that case needs. Id 0
 * returns the listener provider stored in AppModule, 1 returns the shared IO scheduler, and any
 * other id builds a new IdCacheKeyResolver on every call.
 */
package app.inject2;

import concurrency.CoroutineScopeFactory;

import coroutines.Schedulers;

import di.InstanceFactory;

import app.graphql.adapters.ErrorMapper;

import lazyinject.ComponentProvider;

import listeners.Listener;

import app.di2.IdCacheKeyResolver;
import app.di2.NetworkModule;

public final class ExecutorProvider implements InstanceFactory {
    public final int providerId;
    public final Object module;

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                AppModule module = (AppModule) this.module;
                ComponentProvider<Listener> provider = module.listenerProvider;
                ErrorMapper.checkNotNull(provider);
                return provider;
            }
            case 1: {
                CoroutineScopeFactory coroutineScopeFactory;
                coroutineScopeFactory = (CoroutineScopeFactory) this.module;
                // Only dereferences the module so a null one fails fast; the scheduler itself
                // comes from a static field, not from the module.
                coroutineScopeFactory.getClass();
                kotlinx.coroutines.scheduling.b_2 scheduler = Schedulers.ioScheduler;
                // A null static scheduler throws here instead of being returned.
                if (scheduler == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return scheduler;
            }
            default:
                NetworkModule module = (NetworkModule) this.module;
                module.getClass();
                return new IdCacheKeyResolver();
        }
    }

    public ExecutorProvider(int providerId, Object module) {
        this.providerId = providerId;
        this.module = module;
    }
}
