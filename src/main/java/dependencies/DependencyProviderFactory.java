/*
 * Builds one of four objects according to kind, reading dependencies from the three stored
 * providers in constructor order. Each get() makes a new instance and calls the needed providers
 * again. The three slots carry different types for each kind, so the caller must pass providers in
 * the order the chosen case casts them.
 */
package dependencies;

import app.contacts.viewmodels.RecipientSelectorViewModel;
import app.contacts3.ContactsRepository;
import app.invoices.repository.InvoicesRepository;
import app.payments.link.PaymentLinkBuilder;
import app.security.biometric.BiometricRepository;
import app.sharing.ShareIntents;
import app.transactions.viewmodels.InvoicesViewModel;
import b50.a0_2;
import com.solsario.app.main.SolsarioApplication;
import com.solsario.library.apputils.repositories.AppStateRepository;
import home.SessionViewModel;
import referral.ReferralRepository;

/**
 * Serves four bindings from three providers; kind picks what get() builds.
 */
public final class DependencyProviderFactory implements d10.b_2 {
    public final int kind;
    public final v10.a_2 firstProvider;
    public final v10.a_2 secondProvider;
    public final v10.a_2 thirdProvider;

    public DependencyProviderFactory(v10.a_2 firstProvider, v10.a_2 secondProvider, v10.a_2 thirdProvider, int i) {
        this.kind = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // Kind 1 builds RecipientSelectorViewModel, 2 builds SessionViewModel without reading any
        // provider, and 3 builds BiometricRepository. Any other value, 0 or 4 for example, falls
        // to default and builds InvoicesViewModel.
        switch (this.kind) {
            case 1:
                // The casts are checked only here: a provider of the wrong type throws
                // ClassCastException on get(), not when this factory is constructed.
                return new RecipientSelectorViewModel((ContactsRepository) firstProvider.get(), (ShareIntents) secondProvider.get(), (ReferralRepository) thirdProvider.get());
            case 2:
                return new SessionViewModel();
            case 3:
                return new BiometricRepository((SolsarioApplication) firstProvider.get(), (AppStateRepository) secondProvider.get(), (a0_2) thirdProvider.get());
            default:
                return new InvoicesViewModel((InvoicesRepository) firstProvider.get(), (ShareIntents) secondProvider.get(), (PaymentLinkBuilder) thirdProvider.get());
        }
    }
}
