/*
 * Builds one onboarding, wallet or invoice object per get call, chosen by the index fixed at
 * construction. For indexes 0 to 3, the single dependency's get value is cast to the repository or
 * API the chosen constructor takes. Any other index reads the loggerProvider field from the
 * dependency and returns it after a null check, rather than building something new. Nothing is
 * cached, so each get for indexes 0 to 3 returns a new object.
 */
package app.onboarding.viewmodels;

import app.graphql.adapters.ErrorMapper;
import app.invoices.repository.ExternalRequestRepository;
import app.inject2.AppModule;
import logging.LoggerFactory;
import app.remoteconfig.RemoteConfigRepository;
import app.user.repository.UserRepository;
import app.wallet.viewmodels.QrCodeViewModel;
import app.transactions.api.ExternalRequestApi;
import lazyinject.ComponentProvider;
import referral.ReferralRepository;

/**
 * The meaning of dependency depends on index. Cases 0 to 3 expect a v10.a_2, and the default
 * expects an AppModule; a wrong type throws ClassCastException.
 */
public final class OnboardingDependencyFactory implements d10.b_2 {
    public final int index;
    public final Object dependency;

    public OnboardingDependencyFactory(int i, Object obj) {
        this.index = i;
        this.dependency = obj;
    }

    @Override
    public final Object get() {
        int i = this.index;
        Object obj = this.dependency;
        switch (i) {
            case 0:
                return new LoginScreenReferralInfoViewModel((ReferralRepository) ((v10.a_2) obj).get());
            case 1:
                return new WelcomeFragmentViewModel((RemoteConfigRepository) ((v10.a_2) obj).get());
            case 2:
                return new ExternalRequestRepository((ExternalRequestApi) ((v10.a_2) obj).get());
            case 3:
                return new QrCodeViewModel((UserRepository) ((v10.a_2) obj).get());
            default:
                // Index 4, any larger index and any negative index land here and return the
                // provider field itself, not a value obtained from it.
                ComponentProvider<LoggerFactory> loggerProvider = ((AppModule) obj).loggerProvider;
                ErrorMapper.checkNotNull(loggerProvider);
                return loggerProvider;
        }
    }
}
