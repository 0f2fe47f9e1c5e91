/*
 * Holds the four dependencies passed to the constructor so the factory classes in this package can
 * reach them. Several of those factories cast their module to AppModule and return one of these
 * fields, or only check that the module is present.
 */
package app.inject2;

import appclient.AppClient;

import lazyinject.ComponentProvider;

import listeners.Listener;

import logging.LoggerFactory;

import storage.Repository;

public final class AppModule {
    public final AppClient client;
    public final ComponentProvider<Listener> listenerProvider;
    public final ComponentProvider<LoggerFactory> loggerProvider;
    public final Repository repository;

    public AppModule(AppClient client, Repository repository, ComponentProvider<Listener> listenerProvider, ComponentProvider<LoggerFactory> loggerProvider) {
        this.client = client;
        this.repository = repository;
        this.listenerProvider = listenerProvider;
        this.loggerProvider = loggerProvider;
    }
}
