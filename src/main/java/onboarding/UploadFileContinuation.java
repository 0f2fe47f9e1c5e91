/*
 * Builds one of four objects on each get, chosen by kind, from a single provider. The provider's
 * result is cast to the chosen constructor's parameter type, and each call returns a new instance.
 */
package onboarding;

import app.onboarding.viewmodels.PhoneNumberViewModel;
import app.onboarding2.CountryCodesRepository;
import app.payments.link.PaymentLinkBuilder;
import app.sharing.ShareIntents;
import app.transactions.viewmodels.WithdrawalViewModel;
import app.user.repository.UserRepository;
import app.withdrawals.repositories.WithdrawalParamsRepository;
import com.solsario.app.main.SolsarioApplication;

/**
 * Serves four bindings from one provider; kind picks what get() builds.
 */
public final class UploadFileContinuation implements d10.b_2 {
    public final int kind;
    public final v10.a_2 provider;

    public UploadFileContinuation(v10.a_2 provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Kinds 0, 2 and 3 have their own cases. Every other value, 1 included, builds the
        // WithdrawalViewModel, so the provider must then yield a WithdrawalParamsRepository.
        switch (this.kind) {
            case 0:
                return new PhoneNumberViewModel((CountryCodesRepository) provider.get());
            case 2:
                return new ShareIntents((SolsarioApplication) provider.get());
            case 3:
                return new PaymentLinkBuilder((UserRepository) provider.get());
            default:
                return new WithdrawalViewModel((WithdrawalParamsRepository) provider.get());
        }
    }
}
