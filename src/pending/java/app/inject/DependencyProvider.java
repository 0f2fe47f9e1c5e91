/*
 * Serves several bindings from one class, with switchId, fixed at construction, choosing which
 * object get builds. For ids 0 to 6, dependency must be a LazyProvider whose get returns the
 * single constructor argument for that case. Any other id ignores dependency and returns the
 * SessionManager singleton after a not-null check. The object's type must match the id, or the
 * cast in get throws ClassCastException. Each call for ids 0 to 6 builds a new instance.
 */
package app.inject;

import androidx.annotation.NonNull;

import app.security.biometric.PasscodeAttemptTracker;

import app.business.viewmodels.BusinessBrandingViewModel;

import business.BusinessBrandingRepository;

import checks.ProvisionChecks;

import com.google.firebase.perf.session.SessionManager;

import app.contacts.viewmodels.TopContactsViewModel;

import di.Provider;

import app.wallet.viewmodels.ExternalPaymentFeeViewModel;

import app.invite2.ScratchAllCardsViewModel;

import app.transactions.api.InvoicesApi;

import providers.LazyProvider;

import referral.ReferralRepository;

import store.interfaces.Store;

import transactions.InvoicesRepository;

import app.user.repository.UserRepository;

import app.wallet.repository.ExternalPaymentFeeRepository;

public final class DependencyProvider implements Provider {
    /**
     * Valid ids are 0 to 6; every other value falls to the default branch.
     */
    public final int switchId;
    /**
     * Unused by the default branch, so it may hold anything for ids outside 0 to 6.
     */
    public final Object dependency;

    @NonNull
    @Override
    public final Object get() {
        final Object obj = this.dependency;
        switch (this.switchId) {
            case 0:
                // The lazy provider's get runs on every call, so when it builds the value, that
                // happens at first use, not at construction.
                final PasscodeAttemptTracker tracker = (PasscodeAttemptTracker) ((LazyProvider) obj).get();
                final PasscodeViewModel passcodeViewModel = new PasscodeViewModel(tracker);
                return passcodeViewModel;
            case 1:
                final UserRepository userRepository = (UserRepository) ((LazyProvider) obj).get();
                final TopContactsViewModel topContactsViewModel = new TopContactsViewModel(userRepository);
                return topContactsViewModel;
            case 2:
                final InvoicesApi invoicesApi = (InvoicesApi) ((LazyProvider) obj).get();
                final InvoicesRepository invoicesRepository = new InvoicesRepository(invoicesApi);
                return invoicesRepository;
            case 3:
                final ReferralRepository referralRepository = (ReferralRepository) ((LazyProvider) obj).get();
                final ScratchAllCardsViewModel scratchAllCardsViewModel = new ScratchAllCardsViewModel(referralRepository);
                return scratchAllCardsViewModel;
            // Builds a PasscodeAttemptTracker from a Store, the same type that case 0 reads from
            // its own lazy provider.
            case 4:
                final Store store = (Store) ((LazyProvider) obj).get();
                final PasscodeAttemptTracker passcodeAttemptTracker = new PasscodeAttemptTracker(store);
                return passcodeAttemptTracker;
            case 5:
                final ExternalPaymentFeeRepository feeRepository = (ExternalPaymentFeeRepository) ((LazyProvider) obj).get();
                final ExternalPaymentFeeViewModel feeViewModel = new ExternalPaymentFeeViewModel(feeRepository);
                return feeViewModel;
            case 6:
                final BusinessBrandingRepository brandingRepository = (BusinessBrandingRepository) ((LazyProvider) obj).get();
                final BusinessBrandingViewModel brandingViewModel = new BusinessBrandingViewModel(brandingRepository);
                return brandingViewModel;
            default:
                // The shared SessionManager instance, not a new one, so repeated calls return the
                // same object.
                final SessionManager sessionManager = SessionManager.getInstance();
                // Fails at once if no session manager instance is available, rather than handing
                // null to the caller.
                ProvisionChecks.checkNotNull(sessionManager);
                return sessionManager;
        }
    }

    /**
     * The id and the object are paired by the caller; nothing here checks that they match.
     */
    public DependencyProvider(final int i, final Object moduleProvider) {
        this.switchId = i;
        this.dependency = moduleProvider;
    }
}
