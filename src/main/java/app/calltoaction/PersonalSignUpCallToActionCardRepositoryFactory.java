/*
 * Each get() creates a new PersonalSignUpCallToActionCardRepository from the values its three
 * providers return at that call. The constructor only keeps the provider references and does not
 * read them.
 */
package app.calltoaction;

import app.signup.challenges.SignUpRepository;
import b50.a0_2;
import localization.CopyProvider;

/**
 * Builds PersonalSignUpCallToActionCardRepository from the sign-up repository, copy and main
 * dispatcher providers.
 */
public final class PersonalSignUpCallToActionCardRepositoryFactory implements v10.a_2<PersonalSignUpCallToActionCardRepository> {
    public final v10.a_2<SignUpRepository> signUpRepositoryProvider;
    public final v10.a_2<CopyProvider> copyProvider;
    public final v10.a_2<a0_2> mainDispatcherProvider;

    public PersonalSignUpCallToActionCardRepositoryFactory(v10.a_2<SignUpRepository> signUpRepositoryProvider,
            v10.a_2<CopyProvider> copyProvider, v10.a_2<a0_2> mainDispatcherProvider, int kind) {
        this.signUpRepositoryProvider = signUpRepositoryProvider;
        this.copyProvider = copyProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
    }

    @Override
    public PersonalSignUpCallToActionCardRepository get() {
        // Each of the three providers is called once per get(), left to right, and the results are
        // passed on without checks.
        return new PersonalSignUpCallToActionCardRepository(signUpRepositoryProvider.get(), copyProvider.get(),
                mainDispatcherProvider.get());
    }
}
