/*
 * For id 0 returns the AppClient held by AppModule. For any other id, it builds a map from three
 * status-update event names to the mapper or decoder instance paired with each one. The module is
 * only null-checked in the second case.
 */
package app.inject2;

import appclient.AppClient;

import app.operation.OperationDecoder;
import app.operation.TransactionDecoder;

import di.InstanceFactory;

import app.graphql.adapters.ErrorMapper;

import java.util.Map;

import maps.MapsKt;

import app.di2.PaymentInputAdapter;

import app.transactions.mapping.TransactionResultMapper;

import tuples.Pair2;

public final class StatusMapProvider implements InstanceFactory {
    public final int providerId;
    public final Object module;

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                AppModule module = (AppModule) this.module;
                AppClient client = module.client;
                ErrorMapper.checkNotNull(client);
                return client;
            }
            default:
                PaymentInputAdapter aux = (PaymentInputAdapter) module;
                aux.getClass();
                // A new map is built on each call, but its three values are static instances, so
                // every map returned points at the same objects.
                return (Map) MapsKt.mapOf(new Pair2[]{new Pair2<>("REQUEST_STATUS_UPDATED", TransactionResultMapper.INSTANCE), new Pair2<>("TRANSFER_STATUS_UPDATED", TransactionDecoder.instance), new Pair2<>("EXTERNAL_PAYMENT_STATUS_UPDATED", OperationDecoder.instance)});
        }
    }

    public StatusMapProvider(int providerId, Object module) {
        this.providerId = providerId;
        this.module = module;
    }
}
