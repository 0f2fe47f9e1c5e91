package auth;

import app.onboarding.usecases.SignUpNavigationUseCase;
import app.onboarding.viewmodels.SignUpViewModel;
import app.signup.challenges.SignUpRepository;
import app.user.repository.UserRepository;
import d10.b_2;
import providers.LazyProvider;

/**
 * Builds SignUpViewModel from the user, sign-up navigation and sign-up providers.
 */
public final class AuthenticationFactory implements b_2 {
    public final LazyProvider userRepositoryProvider;
    public final LazyProvider navigationProvider;
    public final LazyProvider signUpRepositoryProvider;
    // The graph builds this class only with index 1 (SignUpViewModel); no other index is wired.
    public final int index;

    public AuthenticationFactory(LazyProvider userRepositoryProvider, LazyProvider navigationProvider,
            LazyProvider signUpRepositoryProvider, int index) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.navigationProvider = navigationProvider;
        this.signUpRepositoryProvider = signUpRepositoryProvider;
        this.index = index;
    }

    @Override
    public final Object get() {
        // The view model takes navigation, sign-up, user: not the order the providers come in.
        return new SignUpViewModel((SignUpNavigationUseCase) this.navigationProvider.get(),
                (SignUpRepository) this.signUpRepositoryProvider.get(),
                (UserRepository) this.userRepositoryProvider.get());
    }
}
