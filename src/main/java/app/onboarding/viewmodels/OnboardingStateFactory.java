/*
 * Produces a new OnboardingWebViewViewModel on each get from six lazily held dependencies. Five
 * come from the constructor, and the sign-up navigation use case is the
 * SignUpNavigationUseCaseModule companion instance fixed at construction. get reads each holder
 * from first to sixth and passes the results by position to the view model's constructor.
 */
package app.onboarding.viewmodels;

import app.calltoaction.BusinessCallToActionCardsRepository;
import providers.LazyProvider;
import app.onboarding.usecases.AuthNavigationUseCase;
import app.onboarding.usecases.SignUpNavigationUseCase;
import app.onboarding.usecases.SignUpNavigationUseCaseModule;
import app.signup.challenges.SignUpRepository;
import app.user.repository.UserRepository;
import auth.repository.AuthenticationRepository;

public final class OnboardingStateFactory implements d10.b_2 {
    public final LazyProvider<AuthenticationRepository> firstDependency;
    public final LazyProvider<BusinessCallToActionCardsRepository> sixthDependency;
    public final LazyProvider<SignUpNavigationUseCase> fourthDependency;
    public final LazyProvider<SignUpRepository> thirdDependency;
    public final LazyProvider<UserRepository> fifthDependency;
    public final LazyProvider<AuthNavigationUseCase> secondDependency;

    public OnboardingStateFactory(LazyProvider<AuthenticationRepository> lazyProvider, LazyProvider<AuthNavigationUseCase> lazyProvider2, LazyProvider<SignUpRepository> lazyProvider3, LazyProvider<UserRepository> lazyProvider4, LazyProvider<BusinessCallToActionCardsRepository> lazyProvider5) {
        // This comes from the module's companion, not from a parameter, so callers cannot supply a
        // different sign-up navigation dependency.
        SignUpNavigationUseCaseModule lazyProvider6 = SignUpNavigationUseCaseModule.Companion.INSTANCE;
        this.firstDependency = lazyProvider;
        this.secondDependency = lazyProvider2;
        this.thirdDependency = lazyProvider3;
        this.fourthDependency = lazyProvider6;
        this.fifthDependency = lazyProvider4;
        this.sixthDependency = lazyProvider5;
    }

    @Override
    public final Object get() {
        // Arguments follow the numbered field names, which differ from the order in which the
        // fields are declared above.
        return new OnboardingWebViewViewModel(this.firstDependency.get(), this.secondDependency.get(), this.thirdDependency.get(), this.fourthDependency.get(), this.fifthDependency.get(), this.sixthDependency.get());
    }
}
