/*
 * Creates one of four objects per get, chosen by the index passed last to the constructor: 0 gives
 * a RequestPermissionViewModel, 1 a TransferRequestsViewModel, 2 a TransactionListViewModel and
 * any other value a QrCodeDataRepository. Both dependencies are read on every call and cast to the
 * chosen constructor's parameter types. The first must yield the repository or application object,
 * and the second the matching repository or dispatcher; a mismatched pair throws
 * ClassCastException.
 */
package app.onboarding.viewmodels;

import app.invoices.repository.TransactionsRepository;
import app.notifications.NotificationsRepository;
import app.onboarding2.OnboardingRepository;
import app.requests.approvals.RequestsRepository;
import app.transactions.viewmodels.TransactionListViewModel;
import app.user.repository.QrCodeDataRepository;
import app.user.repository.UserRepository;
import com.solsario.app.main.SolsarioApplication;
import kotlinx.coroutines.CoroutineDispatcher;
import requests.TransferRequestsViewModel;

public final class OnboardingServiceFactory implements d10.b_2 {
    public final int index;
    public final v10.a_2 firstDependency;
    public final v10.a_2 secondDependency;

    public OnboardingServiceFactory(v10.a_2 lazyProvider, v10.a_2 lazyProvider2, int i) {
        this.index = i;
        this.firstDependency = lazyProvider;
        this.secondDependency = lazyProvider2;
    }

    @Override
    public final Object get() {
        v10.a_2 lazyProvider = this.firstDependency;
        v10.a_2 lazyProvider2 = this.secondDependency;
        switch (this.index) {
            case 0:
                return new RequestPermissionViewModel((OnboardingRepository) lazyProvider.get(), (NotificationsRepository) lazyProvider2.get());
            case 1:
                return new TransferRequestsViewModel((RequestsRepository) lazyProvider.get(), (UserRepository) lazyProvider2.get());
            case 2:
                return new TransactionListViewModel((TransactionsRepository) lazyProvider.get(), (UserRepository) lazyProvider2.get());
            // The default branch also covers out-of-range indexes such as 3 or -1.
            default:
                return new QrCodeDataRepository((SolsarioApplication) lazyProvider.get(), (CoroutineDispatcher) lazyProvider2.get());
        }
    }
}
