/*
 * Builds one of four objects on each get call, picked by kind, from two providers whose results
 * are cast to the chosen constructor's parameters. Each call asks both providers once and returns
 * a new instance.
 */
package cardpayments;

import app.bankaccounts.repository.BankAccountsRepository;
import app.invoices.repository.ExternalRequestRepository;
import app.invoices.repository.UserDetailsRepository;
import app.paymentcards.ActivityCache;
import app.paymentcards.repositories.VgsCardRepository;
import app.raldarex.RaldaRexRepository;
import app.settings2.RaldaRexViewModel;
import app.transactions.viewmodels.ExternalRequestComposerViewModel;
import app.user.repository.UserRepository;
import app.wallet.viewmodels.EnterBeneficiaryNameViewModel;
import b50.a0_2;

/**
 * Serves four bindings from two providers; kind picks what get() builds.
 */
public final class PaymentCardsProvider implements d10.b_2 {
    /**
     * 0 builds VgsCardRepository, 1 RaldaRexViewModel and 2 ExternalRequestComposerViewModel; 3
     * and any other value build EnterBeneficiaryNameViewModel.
     */
    public final int kind;
    public final v10.a_2 firstProvider;
    /**
     * Its type follows kind: a UserRepository for 1 and for the default branch, and a
     * UserDetailsRepository for 2. A mismatch throws ClassCastException.
     */
    public final v10.a_2 secondProvider;

    public PaymentCardsProvider(v10.a_2 firstProvider, v10.a_2 secondProvider, int i) {
        this.kind = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new VgsCardRepository((ActivityCache) firstProvider.get(), (a0_2) secondProvider.get());
            case 1:
                return new RaldaRexViewModel((RaldaRexRepository) firstProvider.get(), (UserRepository) secondProvider.get());
            case 2:
                return new ExternalRequestComposerViewModel((ExternalRequestRepository) firstProvider.get(), (UserDetailsRepository) secondProvider.get());
            default:
                return new EnterBeneficiaryNameViewModel((BankAccountsRepository) firstProvider.get(), (UserRepository) secondProvider.get());
        }
    }
}
