/*
 * Gathers several providers into one set-valued provider: the first get() calls each provider
 * once, puts their results into a concurrent set and then discards the providers, and every later
 * call returns a read-only view of that same set. Equal results collapse into one entry. Because
 * the set is backed by ConcurrentHashMap, a provider that returns null makes add throw
 * NullPointerException.
 */
package app.inject3;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.inject.Provider;

public final class SetProvider<T> implements Provider {
    public volatile Set<Provider<T>> providers;
    public volatile Set<T> values = null;

    public SetProvider(Collection<Provider<T>> providers) {
        this.providers = Collections.newSetFromMap(new ConcurrentHashMap());
        this.providers.addAll(providers);
    }

    public synchronized void resolveProviders() {
        Set<T> resolved = Collections.newSetFromMap(new ConcurrentHashMap());
        for (Provider<T> provider : this.providers) {
            resolved.add(provider.get());
        }
        this.values = resolved;
        this.providers = null;
    }

    @Override
    public Object get() {
        // Unlocked first check; the second check inside the block lets only one thread run
        // resolveProviders.
        if (this.values == null) {
            synchronized (this) {
                if (this.values == null) {
                    resolveProviders();
                }
            }
        }
        return Collections.unmodifiableSet(this.values);
    }
}
