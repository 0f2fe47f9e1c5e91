package app.transfers;

import app.media.ImagesRepository;
import app.requests.approvals.RequestsRepository;
import app.transfer.flows.TransferRepository;
import b50.a0_2;
import com.solsario.app.features.gamification.repositories.GamificationRepository;
import com.solsario.app.main.SolsarioApplication;
import store.interfaces.Store;

/**
 * One factory for three bindings, chosen by kind: 0 builds the transfer WorkerFactory
 * (TransferItemsList) from the transfer and requests repositories, 1 builds GamificationRepository
 * from the store and the main dispatcher, and any other kind builds ImagesRepository from the
 * application and the IO dispatcher.
 */
public final class TransfersProviderFactory implements v10.a_2<Object> {
    public final v10.a_2<?> firstProvider;
    public final v10.a_2<?> secondProvider;
    public final int kind;

    public TransfersProviderFactory(v10.a_2<?> firstProvider, v10.a_2<?> secondProvider, int kind) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new TransferItemsList((TransferRepository) firstProvider.get(),
                        (RequestsRepository) secondProvider.get());
            case 1:
                return new GamificationRepository((Store) firstProvider.get(), (a0_2) secondProvider.get());
            default:
                return new ImagesRepository((SolsarioApplication) firstProvider.get(), (a0_2) secondProvider.get());
        }
    }
}
