/*
 * Creates a new WaitListViewModel on each get from five lazily held dependencies. Four come from
 * the constructor, and the sign-up navigation use case is the SignUpNavigationUseCaseModule
 * companion instance. get reads each holder and passes the values in first-to-fifth order, which
 * matches the constructor parameters followed by the module instance.
 */
package app.onboarding.viewmodels;

import providers.LazyProvider;
import app.notifications.NotificationsRepository;
import app.onboarding.usecases.SignUpNavigationUseCase;
import app.onboarding.usecases.SignUpNavigationUseCaseModule;
import app.onboarding2.OnboardingRepository;
import app.signup.challenges.SignUpRepository;
import app.user.repository.UserRepository;

public final class WaitListViewModelFactory implements d10.b_2 {
    public final LazyProvider<UserRepository> firstDependency;
    public final LazyProvider<SignUpRepository> fourthDependency;
    public final LazyProvider<SignUpNavigationUseCase> fifthDependency;
    public final LazyProvider<OnboardingRepository> secondDependency;
    public final LazyProvider<NotificationsRepository> thirdDependency;

    public WaitListViewModelFactory(LazyProvider<UserRepository> lazyProvider, LazyProvider<OnboardingRepository> lazyProvider2, LazyProvider<NotificationsRepository> lazyProvider3, LazyProvider<SignUpRepository> lazyProvider4) {
        // This is fixed here rather than injected, so every instance of this factory takes its
        // navigation use case from the same companion instance.
        SignUpNavigationUseCaseModule lazyProvider5 = SignUpNavigationUseCaseModule.Companion.INSTANCE;
        this.firstDependency = lazyProvider;
        this.secondDependency = lazyProvider2;
        this.thirdDependency = lazyProvider3;
        this.fourthDependency = lazyProvider4;
        this.fifthDependency = lazyProvider5;
    }

    @Override
    public final Object get() {
        return new WaitListViewModel(this.firstDependency.get(), this.secondDependency.get(), this.thirdDependency.get(), this.fourthDependency.get(), this.fifthDependency.get());
    }
}
