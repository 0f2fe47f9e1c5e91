package app.securestore;

import app.exportcsv2.ExportToCsvApi;
import app.network2.Network2;
import app.transactions.api.ExternalRequestApi;

/**
 * Builds an API on the signed-in client, chosen by kind: 0 builds ExportToCsvApi, and any other
 * kind builds ExternalRequestApi.
 */
public final class SecureStoreProviderFactory implements v10.a_2<Object> {
    public final v10.a_2<Network2> networkProvider;
    public final int kind;

    public SecureStoreProviderFactory(v10.a_2<Network2> networkProvider, int kind) {
        this.networkProvider = networkProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Network2 network = networkProvider.get();
        if (kind == 0) {
            return new ExportToCsvApi(network);
        }
        return new ExternalRequestApi(network);
    }
}
