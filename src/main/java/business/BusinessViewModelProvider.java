/*
 * Builds one of three objects on each get call, picked by kind, from five providers whose results
 * are cast by position to the chosen constructor's parameters. Each call asks all five providers
 * once, in argument order, and returns a new instance.
 */
package business;

import app.cards.service.CardService;
import app.holders.LogOutUseCase;
import app.business.viewmodels.BusinessViewModel;
import app.gamification.di.StatisticsRepository;
import app.wallet.repository.WalletRepository;
import ramadan.RamadanRepository;
import app.security.biometric.BiometricRepository;
import app.security.biometric.PasscodeAttemptTracker;
import app.user.repository.UserRepository;
import b50.a0_2;
import com.solsario.app.main.SolsarioApplication;
import com.solsario.library.apputils.repositories.AppStateRepository;
import googlepay.GooglePayRepository;
import referral.ReferralRepository;
import security.viewmodels.EnterPasscodeViewModel;
import store.interfaces.Store;

/**
 * Serves three bindings from five providers; kind picks what get() builds.
 */
public final class BusinessViewModelProvider implements d10.b_2 {
    /**
     * 1 builds the GooglePayRepository and 2 the EnterPasscodeViewModel; 0 and every other value
     * fall through to the BusinessViewModel.
     */
    public final int kind;
    /**
     * What each provider must give depends on kind. The first gives a Store for kind 1, a
     * PasscodeAttemptTracker for kind 2 and a UserRepository otherwise; a provider of the wrong
     * type makes get throw ClassCastException.
     */
    public final v10.a_2 firstProvider;
    public final v10.a_2 secondProvider;
    public final v10.a_2 thirdProvider;
    public final v10.a_2 fourthProvider;
    public final v10.a_2 fifthProvider;

    /**
     * kind is the last argument, after the providers, and is only stored here.
     */
    public BusinessViewModelProvider(v10.a_2 firstProvider, v10.a_2 secondProvider, v10.a_2 thirdProvider, v10.a_2 fourthProvider, v10.a_2 fifthProvider, int i) {
        this.kind = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return new GooglePayRepository((Store) firstProvider.get(), (SolsarioApplication) secondProvider.get(), (CardService) thirdProvider.get(), (UserRepository) fourthProvider.get(), (a0_2) fifthProvider.get());
            case 2:
                return new EnterPasscodeViewModel((PasscodeAttemptTracker) firstProvider.get(), (AppStateRepository) secondProvider.get(), (UserRepository) thirdProvider.get(), (LogOutUseCase) fourthProvider.get(), (BiometricRepository) fifthProvider.get());
            // For example, kind 3 lands here and casts the first provider's result to
            // UserRepository.
            default:
                return new BusinessViewModel((UserRepository) firstProvider.get(), (WalletRepository) secondProvider.get(),
                        (ReferralRepository) thirdProvider.get(), (StatisticsRepository) fourthProvider.get(),
                        (RamadanRepository) fifthProvider.get());
        }
    }
}
