/*
 * Builds a different object for each switchId, and a new instance on every get call. The one
 * dependency provider is read on each call and cast to whatever the chosen constructor takes; case
 * 0 reads nothing.
 */
package modules;

import app.business.viewmodels.UploadTradeLicenseViewModel;
import app.contacts.viewmodels.TopContactsViewModel;
import app.contacts3.ContactsRepository;
import app.invite2.ScratchAllCardsViewModel;
import app.user.repository.UserRepository;
import app.wallet.repository.ExternalPaymentFeeRepository;
import app.wallet.viewmodels.ExternalPaymentFeeViewModel;
import referral.ReferralRepository;

/**
 * Serves several bindings from one provider; switchId picks the view model get() builds.
 */
public final class DependencyProvider implements d10.b_2 {
    public final int switchId;
    /**
     * Must yield the type that the switchId's case casts to, or get throws ClassCastException.
     */
    public final v10.a_2 dependency;

    public DependencyProvider(int i, v10.a_2 dependency) {
        this.switchId = i;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                return new ModuleLookup();
            case 1:
                return new UploadTradeLicenseViewModel((UserRepository) dependency.get());
            case 2:
                return new TopContactsViewModel((ContactsRepository) dependency.get());
            case 3:
                return new ScratchAllCardsViewModel((ReferralRepository) dependency.get());
            // Any switchId other than 0 to 3, negative values included, builds the
            // ExternalPaymentFeeViewModel.
            default:
                return new ExternalPaymentFeeViewModel((ExternalPaymentFeeRepository) dependency.get());
        }
    }
}
