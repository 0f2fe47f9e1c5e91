/*
 * Hands out a new object on each get(): an IxrerexRepository when index is 0, and a
 * LimitsViewModel for any other index. The four providers are read in order and cast to that
 * object's constructor types. A provider holding another type fails with ClassCastException only
 * at get() time.
 */
package verification;

import app.kyc.ixrerex.IxrerexRepository;
import app.sharing.ShareIntents;
import app.user.repository.UserRepository;
import app.wallet.repository.WalletRepository;
import app.wallet.viewmodels.LimitsViewModel;
import com.solsario.app.main.SolsarioApplication;
import com.solsario.library.apputils.repositories.AppStateRepository;
import d10.b_2;
import kotlinx.coroutines.CoroutineDispatcher;
import providers.LazyProvider;
import referral.ReferralRepository;

/**
 * Builds the identity-verification repository at index 0 and LimitsViewModel otherwise; the four
 * providers stand for different types per index.
 */
public final class JumioServiceProvider implements b_2 {
    /**
     * SolsarioApplication at index 0, WalletRepository otherwise.
     */
    public final LazyProvider firstProvider;
    /**
     * UserRepository at every index.
     */
    public final LazyProvider secondProvider;
    /**
     * AppStateRepository at index 0, ReferralRepository otherwise.
     */
    public final LazyProvider thirdProvider;
    /**
     * CoroutineDispatcher at index 0, ShareIntents otherwise.
     */
    public final LazyProvider fourthProvider;
    // selects which object get() builds
    public final int index;

    /**
     * Stores its arguments unchecked, so a wrong provider only shows up when get() casts.
     */
    public JumioServiceProvider(LazyProvider firstProvider, LazyProvider secondProvider, LazyProvider thirdProvider,
            LazyProvider fourthProvider, int index) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Every call builds a new object.
        switch (this.index) {
            case 0:
                return new IxrerexRepository((SolsarioApplication) this.firstProvider.get(),
                        (UserRepository) this.secondProvider.get(), (AppStateRepository) this.thirdProvider.get(),
                        (CoroutineDispatcher) this.fourthProvider.get());
            // Every index but 0 lands here, negatives included.
            default:
                return new LimitsViewModel((WalletRepository) this.firstProvider.get(),
                        (UserRepository) this.secondProvider.get(), (ReferralRepository) this.thirdProvider.get(),
                        (ShareIntents) this.fourthProvider.get());
        }
    }
}
