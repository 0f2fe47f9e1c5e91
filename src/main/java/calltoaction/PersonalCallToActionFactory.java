/*
 * Builds a PersonalCallToActionCardsViewModel on each get from four provided dependencies and two
 * objects made on each call: a wrapper repository over the call-to-action cards view model, and a
 * launcher. The five providers are only stored at construction, and each one is asked once per
 * get.
 */
package calltoaction;

import app.calltoaction.CallToActionCardsViewModel;
import app.calltoaction.OtherPersonalCallToActionCardsRepository;
import app.callToAction.PersonalCallToActionCardsViewModel;
import app.calltoaction.PersonalSignUpCallToActionCardRepository;
import app.contacts3.ContactsRepository;
import app.user.repository.UserRepository;
import appRating.AppRatingRepository;
import d10.b_2;
import providers.LazyProvider;
import signup.ChallengeLauncherKt;

/**
 * Builds a new PersonalCallToActionCardsViewModel per call from five providers; the challenge
 * launcher is not injected but made here.
 */
public final class PersonalCallToActionFactory implements b_2 {
    public final LazyProvider signUpCardsProvider;
    /**
     * Must give a CallToActionCardsViewModel, which is wrapped rather than passed straight to the
     * constructor.
     */
    public final LazyProvider cardsProvider;
    public final LazyProvider userRepositoryProvider;
    public final LazyProvider contactsRepositoryProvider;
    public final LazyProvider appRatingRepositoryProvider;

    public PersonalCallToActionFactory(LazyProvider signUpCardsProvider, LazyProvider cardsProvider,
            LazyProvider userRepositoryProvider, LazyProvider contactsRepositoryProvider,
            LazyProvider appRatingRepositoryProvider) {
        this.signUpCardsProvider = signUpCardsProvider;
        this.cardsProvider = cardsProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.contactsRepositoryProvider = contactsRepositoryProvider;
        this.appRatingRepositoryProvider = appRatingRepositoryProvider;
    }

    /**
     * Arguments are evaluated left to right, so the sign-up cards provider is asked first and the
     * app rating provider last. Each call returns a new view model and a new wrapper; whether the
     * provided objects are shared depends on the providers.
     */
    @Override
    public final Object get() {
        // The other personal cards are read through the shared call-to-action cards instance.
        return new PersonalCallToActionCardsViewModel(
                (PersonalSignUpCallToActionCardRepository) this.signUpCardsProvider.get(),
                new OtherPersonalCallToActionCardsRepository((CallToActionCardsViewModel) this.cardsProvider.get()),
                new ChallengeLauncherKt(), (UserRepository) this.userRepositoryProvider.get(),
                (ContactsRepository) this.contactsRepositoryProvider.get(),
                (AppRatingRepository) this.appRatingRepositoryProvider.get());
    }
}
