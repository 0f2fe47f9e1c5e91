/*
 * Builds one of five objects on demand, chosen by the $id fixed at construction. Each get() call
 * pulls a fresh value from the single stored provider, casts it to the type its branch needs and
 * passes it to a new instance, so nothing is cached here.
 */
package app.dynamicfeature;

import app.giphy2.GiphyApiHolder;
import app.network2.Network2;
import app.search.api.SearchApi;
import app.transactions.viewmodels.GamificationViewModel;
import com.solsario.app.features.gamification.repositories.GamificationRepository;
import com.solsario.app.main.SolsarioApplication;
import refunds.RefundsApi;
import signup2.SignUpApi;

public final class GamificationProviderFactory implements d10.b_2 {
    public final int $id;
    public final v10.a_2 provider;

    @Override
    public final Object get() {
        // Ids 0 to 3 each have their own branch, and any other id, such as 4 or -1, builds a
        // GamificationViewModel. If the provider yields a value of another type, the cast throws
        // ClassCastException.
        switch (this.$id) {
            case 0:
                return new DynamicFeatureRepository((SolsarioApplication) this.provider.get());
            case 1:
                return new GiphyApiHolder((SearchApi) this.provider.get());
            case 2:
                return new RefundsApi((Network2) this.provider.get());
            case 3:
                return new SignUpApi((Network2) this.provider.get());
            default:
                return new GamificationViewModel((GamificationRepository) this.provider.get());
        }
    }

    public GamificationProviderFactory(v10.a_2 lazyProvider, int i) {
        this.$id = i;
        this.provider = lazyProvider;
    }
}
