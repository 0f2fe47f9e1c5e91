package app.common;

import app.network2.Network2;
import app.security.biometric.PasscodeAttemptTracker;
import app.transactions.api.InvoicesApi;
import store.interfaces.Store;

/**
 * One factory for two bindings, chosen by kind: 4 builds PasscodeAttemptTracker from a Store
 * provider, and any other kind builds InvoicesApi from a Network2 provider.
 */
public final class CommonProviderFactory implements v10.a_2<Object> {
    public final int kind;
    public final v10.a_2<?> source;

    public CommonProviderFactory(int kind, v10.a_2<?> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        if (kind == 4) {
            return new PasscodeAttemptTracker((Store) source.get());
        }
        return new InvoicesApi((Network2) source.get());
    }
}
