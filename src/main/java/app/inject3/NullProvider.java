/*
 * Supplies a provider whose get() always returns null.
 */
package app.inject3;

import app.inject.Provider;

public final class NullProvider implements Provider {
    @Override
    public Object get() {
        return null;
    }
}
