/*
 * Chooses by providerId between the shared PerfSettings instance, for id 0 with an AppModule, and
 * a fresh RemoteConfigRepository built on every call for any other id with a SupportModule. In
 * both cases the module is only checked for null and never otherwise read.
 */
package app.inject2;

import app.remoteconfig.RemoteConfigRepository;

import di.InstanceFactory;

import app.graphql.adapters.ErrorMapper;

import perfconfig.PerfSettings;

import support.SupportModule;

public final class SingletonProvider implements InstanceFactory {
    public final int providerId;
    public final Object module;

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                AppModule module = (AppModule) this.module;
                module.getClass();
                PerfSettings settings = PerfSettings.getInstance();
                ErrorMapper.checkNotNull(settings);
                return settings;
            }
            default:
                SupportModule module = (SupportModule) this.module;
                module.getClass();
                return new RemoteConfigRepository();
        }
    }

    public SingletonProvider(int providerId, Object module) {
        this.providerId = providerId;
        this.module = module;
    }
}
