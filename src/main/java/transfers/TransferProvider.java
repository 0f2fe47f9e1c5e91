package transfers;

import app.settings2.ProfileInfoViewModel;
import app.user.repository.UserRepository;
import app.wallet.repository.WalletRepository;
import d10.b_2;
import providers.LazyProvider;

/**
 * Builds ProfileInfoViewModel from the user and wallet providers.
 */
public final class TransferProvider implements b_2 {
    public final LazyProvider userProvider;
    public final LazyProvider walletProvider;
    // The graph builds this class only with index 3 (ProfileInfoViewModel); no other index is wired.
    public final int index;

    public TransferProvider(LazyProvider userProvider, LazyProvider walletProvider, int index) {
        this.userProvider = userProvider;
        this.walletProvider = walletProvider;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Every call builds a new view model.
        return new ProfileInfoViewModel((UserRepository) this.userProvider.get(),
                (WalletRepository) this.walletProvider.get());
    }
}
