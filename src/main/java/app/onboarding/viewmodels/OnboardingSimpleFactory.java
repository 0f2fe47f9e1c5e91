/*
 * Builds one object from a single dependency on each get, selected by the index fixed at
 * construction. Indexes 0 to 4 give a PhoneNumberViewModel, RamadanRepository, ShareIntents,
 * PaymentLinkBuilder and WithdrawalViewModel in that order, and any other index gives a
 * StoreRepository. The dependency's value is cast to whatever the selected constructor needs, so
 * the index and the dependency must be created as a matching pair or get throws
 * ClassCastException.
 */
package app.onboarding.viewmodels;

import app.onboarding2.CountryCodesRepository;
import app.payments.link.PaymentLinkBuilder;
import ramadan.RamadanRepository;
import app.remoteconfig.RemoteConfigRepository;
import app.sharing.ShareIntents;
import store.interfaces.Store;
import app.user.repository.UserRepository;
import app.wallet.repository.StoreRepository;
import app.withdrawals.repositories.WithdrawalParamsRepository;
import com.solsario.app.main.SolsarioApplication;
import app.transactions.viewmodels.WithdrawalViewModel;

public final class OnboardingSimpleFactory implements d10.b_2 {
    public final int index;
    public final v10.a_2 dependency;

    public OnboardingSimpleFactory(v10.a_2 lazyProvider, int i) {
        this.index = i;
        this.dependency = lazyProvider;
    }

    @Override
    public final Object get() {
        v10.a_2 lazyProvider = this.dependency;
        switch (this.index) {
            case 0:
                return new PhoneNumberViewModel((CountryCodesRepository) lazyProvider.get());
            case 1:
                return new RamadanRepository((RemoteConfigRepository) lazyProvider.get());
            case 2:
                return new ShareIntents((SolsarioApplication) lazyProvider.get());
            case 3:
                return new PaymentLinkBuilder((UserRepository) lazyProvider.get());
            case 4:
                return new WithdrawalViewModel((WithdrawalParamsRepository) lazyProvider.get());
            default:
                return new StoreRepository((Store) lazyProvider.get());
        }
    }
}
