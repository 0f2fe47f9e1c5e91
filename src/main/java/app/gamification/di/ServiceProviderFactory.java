/*
 * Builds one of two objects on demand from seven held dependency sources, with classId, fixed at
 * construction, choosing which. get() calls get() on all seven fields in order, casts each result
 * to the type the chosen constructor expects and passes them by position, so the meaning of each
 * slot depends on classId. Nothing is cached: every get() call builds a new instance.
 */
package app.gamification.di;

import com.solsario.app.features.gamification.repositories.GamificationRepository;
import com.solsario.app.main.SolsarioApplication;

import app.invoices.repository.TransactionsRepository;

import app.wallet.repository.WalletRepository;

import app.withdrawals.repositories.WithdrawalsRepository;
import app.withdrawals.repositories.WithdrawalParamsRepository;

import app.user.repository.UserRepository;

import app.sharing.ShareIntents;

import signup.ChallengeLauncherKt;

import app.signup.challenges.SignUpRepository;

import app.bankaccounts.repository.BankAccountsRepository;

import app.wallet.viewmodels.ConfirmCashoutViewModel;

import app.gamification.api.StatisticsApi;

import store.interfaces.Store;

import b50.a0_2;

import v10.a_2;

import d10.b_2;

public final class ServiceProviderFactory implements b_2 {
    // selects which of the two objects get() builds
    public final int classId;
    /**
     * Slots are shared by both branches but expect different types in each; the comments in get()
     * give the order each classId needs.
     */
    public final a_2 firstProvider;
    public final a_2 secondProvider;
    public final a_2 thirdProvider;
    public final a_2 fourthProvider;
    public final a_2 fifthProvider;
    public final a_2 sixthProvider;
    public final a_2 seventhProvider;

    /**
     * classId comes last, after the seven sources; any value other than 0 selects the
     * ConfirmCashoutViewModel branch.
     */
    public ServiceProviderFactory(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider, a_2 fourthProvider, a_2 fifthProvider, a_2 sixthProvider, a_2 seventhProvider, int i2) {
        this.classId = i2;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            // classId 0 builds StatisticsRepository. The seven providers must supply, in order,
            // Store, GamificationRepository, SolsarioApplication, TransactionsRepository,
            // UserRepository, StatisticsApi and a0_2.
            case 0:
                // Each cast throws ClassCastException if a source yields the wrong type, so
                // swapped constructor arguments surface here at the first get() call, not at
                // construction.
                Store store = (Store) this.firstProvider.get();
                GamificationRepository gamificationRepository = (GamificationRepository) this.secondProvider.get();
                SolsarioApplication solsarioApplication = (SolsarioApplication) this.thirdProvider.get();
                TransactionsRepository transactionsRepository = (TransactionsRepository) this.fourthProvider.get();
                UserRepository userRepository = (UserRepository) this.fifthProvider.get();
                StatisticsApi statisticsApi = (StatisticsApi) this.sixthProvider.get();
                a0_2 coDispatcher = (a0_2) this.seventhProvider.get();
                return new StatisticsRepository(store, gamificationRepository, solsarioApplication, transactionsRepository, userRepository, statisticsApi, coDispatcher);
            // Any classId other than 0, negative values included, lands here. The seven sources
            // must then supply, in order, WithdrawalsRepository, WithdrawalParamsRepository,
            // WalletRepository, ShareIntents, ChallengeLauncherKt, SignUpRepository and
            // BankAccountsRepository.
            default:
                WithdrawalsRepository withdrawalsRepository = (WithdrawalsRepository) this.firstProvider.get();
                WithdrawalParamsRepository withdrawalParamsRepository = (WithdrawalParamsRepository) this.secondProvider.get();
                WalletRepository walletRepository = (WalletRepository) this.thirdProvider.get();
                ShareIntents shareIntents = (ShareIntents) this.fourthProvider.get();
                ChallengeLauncherKt challengeLauncherKt = (ChallengeLauncherKt) this.fifthProvider.get();
                SignUpRepository signUpRepository = (SignUpRepository) this.sixthProvider.get();
                BankAccountsRepository bankAccountsRepository = (BankAccountsRepository) this.seventhProvider.get();
                return new ConfirmCashoutViewModel(withdrawalsRepository, withdrawalParamsRepository, walletRepository, shareIntents, challengeLauncherKt, signUpRepository, bankAccountsRepository);
        }
    }
}
