/*
 * Builds either a PaymentCardsRepository or a RefundsViewModel on each get call, from three
 * providers cast by position. Each call asks all three providers once and returns a new object.
 */
package cardpayments;

import app.notifications.NotificationsRepository;
import app.paymentcards.PaymentCardApi;
import app.paymentcards.repositories.PaymentCardsRepository;
import app.refunds.repository.RefundsRepository;
import app.user.repository.UserRepository;
import app.wallet.repository.WalletRepository;
import features.refunds.viewmodels.RefundsViewModel;

/**
 * Serves two bindings from three providers: 0 builds the PaymentCardsRepository, any other kind
 * the RefundsViewModel.
 */
public final class PaymentCardsFactory implements d10.b_2 {
    /**
     * Only 0 is tested: 1, 2 or any other value builds the RefundsViewModel.
     */
    public final int kind;
    /**
     * Must give a PaymentCardApi when kind is 0 and a RefundsRepository otherwise; the third
     * provider gives a UserRepository either way.
     */
    public final v10.a_2 firstProvider;
    public final v10.a_2 secondProvider;
    public final v10.a_2 thirdProvider;

    public PaymentCardsFactory(v10.a_2 firstProvider, v10.a_2 secondProvider, v10.a_2 thirdProvider, int i) {
        this.kind = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        if (this.kind == 0) {
            return new PaymentCardsRepository((PaymentCardApi) firstProvider.get(), (NotificationsRepository) secondProvider.get(), (UserRepository) thirdProvider.get());
        }
        return new RefundsViewModel((RefundsRepository) firstProvider.get(), (WalletRepository) secondProvider.get(), (UserRepository) thirdProvider.get());
    }
}
