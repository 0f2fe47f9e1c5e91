/*
 * Builds one of four view models on each get call, chosen by kind, from four providers whose
 * results are cast by position to the chosen constructor's parameters. Every call asks each
 * provider once, left to right, and returns a fresh view model, so nothing is cached here.
 */
package calltoaction;

import app.callToAction.BusinessCallToActionCardsViewModel;
import app.calltoaction.BusinessCallToActionCardsRepository;
import app.onboarding.usecases.AuthNavigationUseCase;
import app.onboarding.usecases.SignUpNavigationUseCase;
import app.onboarding.viewmodels.EnterPhoneNumberViewModel;
import app.onboarding2.CountryCodesRepository;
import app.paymentcards.repositories.PaymentCardsRepository;
import app.signup.challenges.SignUpRepository;
import app.transactions.viewmodels.PaymentOptionsViewModel;
import app.transfer.flows.TransferRepository;
import app.user.repository.UserRepository;
import app.wallet.repository.WalletRepository;
import app.zyc.verification.ZycRepository;
import app.zyc.viewmodels.ZycFaceLivenessViewModel;
import appRating.AppRatingRepository;
import auth.repository.AuthenticationRepository;
import googlepay.GooglePayRepository;
import referral.ReferralRepository;
import signup.ChallengeLauncherKt;

/**
 * Serves four bindings from four providers; kind picks the view model get() builds.
 */
public final class CallToActionFactory implements d10.b_2 {
    /**
     * 0 builds BusinessCallToActionCardsViewModel, 1 EnterPhoneNumberViewModel and 2
     * PaymentOptionsViewModel; 3 and every other value, negatives included, build
     * ZycFaceLivenessViewModel.
     */
    public final int kind;
    /**
     * For kind 0 the first provider must give a BusinessCallToActionCardsRepository, for 1 an
     * AuthenticationRepository, for 2 a WalletRepository, and otherwise a ZycRepository; a
     * mismatch throws ClassCastException in get.
     */
    public final v10.a_2 firstProvider;
    public final v10.a_2 secondProvider;
    public final v10.a_2 thirdProvider;
    public final v10.a_2 fourthProvider;

    /**
     * The providers are only stored; none of them is called until get.
     */
    public CallToActionFactory(v10.a_2 firstProvider, v10.a_2 secondProvider, v10.a_2 thirdProvider, v10.a_2 fourthProvider, int i) {
        this.kind = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Here the third provider must give a ChallengeLauncherKt, whereas
                // PersonalCallToActionFactory constructs one directly.
                return new BusinessCallToActionCardsViewModel((BusinessCallToActionCardsRepository) firstProvider.get(), (ReferralRepository) secondProvider.get(), (ChallengeLauncherKt) thirdProvider.get(), (AppRatingRepository) fourthProvider.get());
            case 1:
                return new EnterPhoneNumberViewModel((AuthenticationRepository) firstProvider.get(), (CountryCodesRepository) secondProvider.get(), (AuthNavigationUseCase) thirdProvider.get(), (UserRepository) fourthProvider.get());
            case 2:
                return new PaymentOptionsViewModel((WalletRepository) firstProvider.get(), (PaymentCardsRepository) secondProvider.get(), (GooglePayRepository) thirdProvider.get(), (TransferRepository) fourthProvider.get());
            default:
                return new ZycFaceLivenessViewModel((ZycRepository) firstProvider.get(), (SignUpRepository) secondProvider.get(), (UserRepository) thirdProvider.get(), (SignUpNavigationUseCase) fourthProvider.get());
        }
    }
}
