/*
 * Serves four different objects behind one InstanceFactory, picked by providerId. The untyped
 * module is cast to whatever type the chosen case expects, so pairing an id with the wrong module
 * fails with ClassCastException. Id 0 returns the AppModule repository, 1 builds a fresh c60.b_2
 * on every call, 2 returns the shared default scheduler, and any other id returns a new
 * IdCacheKeyGenerator.
 */
package app.inject2;

import concurrency.CoroutineScopeFactory;

import coroutines.Schedulers;

import di.InstanceFactory;

import app.graphql.adapters.ErrorMapper;

import app.giphy.GiphyNetworkModule;

import app.di2.IdCacheKeyGenerator;
import app.di2.NetworkModule;


import storage.Repository;

public final class ConfigProvider implements InstanceFactory {
    public final int providerId;
    public final Object module;

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                AppModule module = (AppModule) this.module;
                Repository e = module.repository;
                ErrorMapper.checkNotNull(e);
                return e;
            }
            case 1: {
                GiphyNetworkModule module;
                module = (GiphyNetworkModule) this.module;
                // The module's value is not used; getClass only makes a null module fail with
                // NullPointerException before anything is built.
                module.getClass();
                c60.b_2 settings = new c60.b_2(0);
                settings.setC(1);
                return settings;
            }
            case 2: {
                CoroutineScopeFactory coroutineScopeFactory;
                coroutineScopeFactory = (CoroutineScopeFactory) this.module;
                coroutineScopeFactory.getClass();
                kotlinx.coroutines.scheduling.c_2 scheduler = Schedulers.defaultScheduler;
                // A null static scheduler is rejected here rather than handed to callers that
                // expect a non-null result.
                if (scheduler == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return scheduler;
            }
            // Any id other than 0, 1 or 2, negative ones included, ends up here.
            default:
                NetworkModule module = (NetworkModule) this.module;
                module.getClass();
                return new IdCacheKeyGenerator();
        }
    }

    public ConfigProvider(int providerId, Object module) {
        this.providerId = providerId;
        this.module = module;
    }
}
