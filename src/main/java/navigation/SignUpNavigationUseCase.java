/*
 * Builds a new object on every get from three providers whose roles depend on kind. This class
 * shares its simple name with app.onboarding.usecases.SignUpNavigationUseCase, so that class is
 * written out in full here.
 */
package navigation;

import app.bankaccounts.repository.BankAccountsRepository;
import app.onboarding.usecases.AuthNavigationUseCase;
import app.signup.challenges.SignUpRepository;
import app.user.repository.UserRepository;
import app.wallet.viewmodels.EnterIbanViewModel;
import validation.IbanValidator;

/**
 * Serves two bindings: 0 builds the AuthNavigationUseCase, any other kind the EnterIbanViewModel.
 */
public final class SignUpNavigationUseCase implements d10.b_2 {
    public final int kind;
    public final v10.a_2 firstProvider;
    public final v10.a_2 secondProvider;
    public final v10.a_2 thirdProvider;

    public SignUpNavigationUseCase(v10.a_2 firstProvider, v10.a_2 secondProvider, v10.a_2 thirdProvider, int i) {
        this.kind = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // Kind 0 takes the use case from thirdProvider and the UserRepository from firstProvider,
        // and other kinds take those types the other way round. A caller must therefore order the
        // providers to match the kind it passes.
        if (this.kind == 0) {
            return new AuthNavigationUseCase((app.onboarding.usecases.SignUpNavigationUseCase) thirdProvider.get(), (SignUpRepository) secondProvider.get(), (UserRepository) firstProvider.get());
        }
        return new EnterIbanViewModel((BankAccountsRepository) firstProvider.get(), (IbanValidator) secondProvider.get(), (UserRepository) thirdProvider.get());
    }
}
