/*
 * Builds the app's view-model providers and serves them as one map keyed by view-model class. The
 * constructor pulls repositories, dispatchers and API handles from the ApplicationComponent,
 * creates a few shared helpers as locals, and stores one provider in each view-model field; a
 * helper handed to several fields is the same object in each of them. buildProviderMap later puts
 * every field, ScreenComponent's activity provider, singleton providers held by other classes and
 * a few inline lambdas under the matching class, then wraps the resulting ImmutableMap in a
 * ViewModelFactory. dependencyProvider exposes that method by reference, so the map is assembled
 * only on demand, after construction.
 */
package app.di;

import auth.AuthenticationFactory;
import auth.repository.AuthenticationRepository;
import app.bankaccounts.repository.ProviderFactory;
import app.business.viewmodels.BusinessViewModel;
import app.invite2.InviteSuccessViewModel;
import app.contacts.viewmodels.RecipientSelectorViewModel;
import app.onboarding.viewmodels.RequestPermissionViewModel;
import app.business.viewmodels.BusinessBrandingViewModel;
import business.BusinessViewModelProvider;
import app.invite2.ScratchAllCardsViewModel;
import app.zyc.viewmodels.ZycDocumentReaderViewModel;
import calltoaction.CallToActionFactory;
import calltoaction.PersonalCallToActionFactory;
import app.onboarding.viewmodels.PhoneNumberViewModel;
import app.onboarding.viewmodels.SelectAccountTypeViewModel;
import app.cardflow.CardDetailsViewModel;
import app.cardflow.CardDetailsViewModelProvider;
import app.cardflow.EnterCardDetailsViewModel;
import app.cardflow.NotificationViewModel;
import app.cardflow.NotificationViewModelProvider;
import app.cardflow.ServiceProvider;
import cardpayments.PaymentCardsFactory;
import cardpayments.PaymentCardsProvider;
import app.gamification.di.ServiceProviderFactory;
import checks.ArgumentChecks;
import collect.ImmutableMap;
import collect.RegularImmutableMap;
import b50.a0_2;
import app.settings2.ChangePasscodeViewModel;
import contacts.ComposerRecipientViewModel;
import contacts.ComposerRecipientViewModelProvider;
import app.contacts.viewmodels.TopContactsViewModel;
import app.onboarding2.CountryCodesRepository;
import dependencies.DependencyProviderFactory;
import app.exportcsv.ExportToCsvViewModel;
import exports.ExportCsvProvider;
import app.factories.FeatureProvider;
import app.factories.ModuleProvider;
import feedback.FeedbackProvider;
import feedback.FeedbackViewModel;
import app.transactions.viewmodels.ExternalRequestComposerViewModel;
import fetchers.Fetcher;
import app.invite2.InviteViewModel;
import app.onboarding.viewmodels.OnboardingWebViewViewModel;
import app.invite2.ScratchCardStatusViewModel;
import app.invite2.ViewModelDependencyProvider;
import app.webview2.WebViewFragmentViewModel;
import app.dynamicfeature.GamificationProviderFactory;
import app.gifs.viewmodel.GifViewModel;
import app.giphy2.GiphyApiHolder;
import exportcsv.ExportCsvServiceFactory;
import app.wallet.viewmodels.BalanceCardViewModel;
import app.wallet.viewmodels.ContactsViewModel;
import app.wallet.viewmodels.EnterCashOutAmountViewModel;
import app.wallet.viewmodels.EnterIbanViewModel;
import app.wallet.viewmodels.ExternalPaymentFeeViewModel;
import app.wallet.viewmodels.HomeViewModel;
import app.wallet.viewmodels.LimitsViewModel;
import app.wallet.viewmodels.MainViewModel;
import app.wallet.viewmodels.QrCodeViewModel;
import app.wallet.viewmodels.ReceiveViewModel;
import home.SessionViewModel;
import app.wallet.viewmodels.TabNavigationViewModel;
import home.TabNavigationViewModelProvider;
import requests.TransferRequestsViewModel;
import home.WalletDependencyFactory;
import app.wallet.viewmodels.WalletViewModel;
import app.transactions.viewmodels.InvoicesViewModel;
import identity.SupportViewModel;
import app.zyc.viewmodels.ZycEventViewModel;
import app.zyc.viewmodels.ZycViewModelProvider;
import d10.c_2;
import keyboard.ZiiboardSetup;
import app.raldarex.RaldaRexRepository;
import app.settings2.RaldaRexViewModel;
import app.main.viewmodel.SolsarioActivityViewModel;
import app.media2.MediaViewModel;
import modules.DependencyProvider;
import modules.ModuleLookup;
import app.inject.StateViewModel;
import app.inject.StateViewModelProvider;
import requests.ApproveMoneyRequestsViewModel;
import moneyrequests.RequestsViewModel;
import navigation.AuthNavigationUseCaseProvider;
import navigation.SignUpNavigationUseCase;
import app.onboarding.viewmodels.AccountInfoDelegateViewModel;
import onboarding.CountryCodesViewModel;
import app.onboarding.viewmodels.CreatePasscodeViewModel;
import app.onboarding.viewmodels.EnableBiometricsViewModel;
import app.onboarding.viewmodels.EnterPhoneNumberViewModel;
import app.kyc.actions.KycVerificationViewModel;
import app.onboarding.viewmodels.LoginScreenReferralInfoViewModel;
import app.onboarding.viewmodels.OnboardingDependencyFactory;
import onboarding.OnboardingDependencyProvider;
import app.onboarding.viewmodels.OnboardingRepositoryFactory;
import app.onboarding.viewmodels.OnboardingServiceFactory;
import app.onboarding.viewmodels.OnboardingStateFactory;
import app.onboarding.viewmodels.OnboardingViewModelFactory;
import app.invite2.ScratchCardSummaryViewModel;
import app.onboarding.viewmodels.SignUpChallengeViewModel;
import app.onboarding.viewmodels.SignUpViewModel;
import onboarding.UploadFileContinuation;
import app.business.viewmodels.UploadTradeLicenseViewModel;
import app.onboarding.viewmodels.VerifyPhoneNumberViewModel;
import app.onboarding.viewmodels.WaitListViewModel;
import app.onboarding.viewmodels.WaitListViewModelFactory;
import app.onboarding.viewmodels.WelcomeFragmentViewModel;
import app.zyc.viewmodels.ZycFaceLivenessViewModel;
import app.paymentcards.NewInstanceProvider;
import app.paymentcards.PaymentCardApi;
import privacy.PrivacySecurityViewModel;
import app.wallet.viewmodels.ConfirmCashoutViewModel;
import app.wallet.viewmodels.EnterBeneficiaryNameViewModel;
import app.kyc.actions.KycIntroductionViewModel;
import app.settings2.NotificationSettingsProvider;
import app.settings2.ProfileInfoViewModel;
import app.settings2.ProfileInfoViewModelProvider;
import app.settings2.SettingsViewModel;
import v10.a_2;
import features.refunds.viewmodels.RefundsViewModel;
import security.viewmodels.EnterPasscodeViewModel;
import app.kyc.actions.EventsViewModel;
import app.kyc.actions.EventsViewModelProvider;
import app.settings2.NotificationSettingsViewModel;
import app.kyc.actions.ScreenStateViewModel;
import app.kyc.actions.ScreenStateViewModelProvider;
import app.contacts3.ContactsRepository;
import app.signup.challenges.SignUpRepository;
import signupflow.SignUpAnalytics;
import app.transactions.viewmodels.TransactionComposerViewModel;
import app.transactions.viewmodels.GamificationViewModel;
import transactions.OffersViewModel;
import app.transactions.viewmodels.PaymentOptionsViewModel;
import app.callToAction.PersonalCallToActionCardsViewModel;
import app.transactions.viewmodels.TransactionComposerFactory;
import transactions.TransactionDetailFactory;
import app.transactions.viewmodels.TransactionDetailViewModel;
import app.transactions.viewmodels.TransactionListViewModel;
import app.transactions.viewmodels.WithdrawalViewModel;
import transfers.TransferProvider;
import app.transfers.TransfersProviderFactory;
import usecases.UseCaseProvider;
import app.user.repository.UserRepository;
import referral.ReferralRepository;
import verification.JumioServiceProvider;
import app.di2.ViewModelFactory;
import app.wallet.repository.WalletRepository;
import app.callToAction.BusinessCallToActionCardsViewModel;
import webview.WebViewProviderFactory;

public final class AppComponent {
    /**
     * Source of every repository, dispatcher and API handle used below; the constructor reads from
     * it at once, so a null container throws NullPointerException there.
     */
    public final ApplicationComponent container;
    /**
     * Only its solsarioActivityViewModel is read here.
     */
    public final ScreenComponent parentComponent;
    /**
     * Each field is set once in the constructor and read by buildProviderMap, under the key of the
     * view model it is named after.
     */
    public Fetcher mainViewModel;
    /**
     * Written fully qualified because the simple name DependencyProvider is already imported from
     * the modules package for other fields.
     */
    public app.wallet.viewmodels.DependencyProvider walletViewModel;
    public CallToActionFactory enterPhoneNumberViewModel;
    public OnboardingViewModelFactory verifyPhoneNumberViewModel;
    public FeatureProvider accountInfoDelegateViewModel;
    public OnboardingDependencyProvider createPasscodeViewModel;
    public WalletDependencyFactory homeViewModel;
    public OnboardingServiceFactory transactionListViewModel;
    /**
     * modules.DependencyProvider takes its int first: 2 here, 0 for moduleLookup, 1 for
     * uploadTradeLicenseViewModel, 3 for scratchAllCardsViewModel and 6 for
     * externalPaymentFeeViewModel, each with one other argument.
     */
    public DependencyProvider topContactsViewModel;
    public TransactionComposerFactory transactionComposerViewModel;
    public CallToActionFactory paymentOptionsViewModel;
    public ServiceProvider enterCardDetailsViewModel;
    public ProviderFactory privacySecurityViewModel;
    public ProviderFactory contactsViewModel;
    public OnboardingServiceFactory transferRequestsViewModel;
    public ServiceProvider receiveViewModel;
    public ViewModelDependencyProvider balanceCardViewModel;
    public ServiceProvider enterCashOutAmountViewModel;
    public PaymentCardsProvider enterBeneficiaryNameViewModel;
    public ServiceProviderFactory confirmCashoutViewModel;
    public ProfileInfoViewModelProvider settingsViewModel;
    public PaymentCardsProvider raldaRexViewModel;
    public WebViewProviderFactory notificationSettingsViewModel;
    public BusinessViewModelProvider enterPasscodeViewModel;
    public Fetcher kycIntroductionViewModel;
    public ViewModelDependencyProvider kycVerificationViewModel;
    public NotificationSettingsProvider changePasscodeViewModel;
    public DependencyProviderFactory sessionViewModel;
    public SignUpNavigationUseCase enterIbanViewModel;
    public DependencyProviderFactory recipientSelectorViewModel;
    public JumioServiceProvider limitsViewModel;
    public WaitListViewModelFactory waitListViewModel;
    public FeatureProvider mediaViewModel;
    public ExportCsvProvider gifViewModel;
    public ModuleProvider approveMoneyRequestsViewModel;
    public TransferProvider profileInfoViewModel;
    /**
     * Holds the provider registered under ModuleLookup.class rather than under a view-model class.
     */
    public DependencyProvider moduleLookup;
    public TransactionDetailFactory transactionDetailViewModel;
    public AuthenticationFactory signUpViewModel;
    public Fetcher signUpChallengeViewModel;
    public ViewModelDependencyProvider inviteViewModel;
    public DependencyProvider externalPaymentFeeViewModel;
    public OnboardingDependencyFactory qrCodeViewModel;
    public OnboardingServiceFactory requestPermissionViewModel;
    public BusinessViewModelProvider businessViewModel;
    public Fetcher inviteSuccessViewModel;
    public WebViewProviderFactory scratchCardSummaryViewModel;
    public DependencyProvider scratchAllCardsViewModel;
    public ExportCsvServiceFactory scratchCardStatusViewModel;
    public WebViewProviderFactory webViewFragmentViewModel;
    public PaymentCardsProvider externalRequestComposerViewModel;
    public OnboardingStateFactory onboardingWebViewViewModel;
    public CallToActionFactory businessCallToActionCardsViewModel;
    public PersonalCallToActionFactory personalCallToActionCardsViewModel;
    public WebViewProviderFactory businessBrandingViewModel;
    public OnboardingRepositoryFactory selectAccountTypeViewModel;
    /**
     * Like qrCodeViewModel and welcomeFragmentViewModel, an OnboardingDependencyFactory whose int
     * comes first: 0 here, 3 and 1 there.
     */
    public OnboardingDependencyFactory loginScreenReferralInfoViewModel;
    public DependencyProvider uploadTradeLicenseViewModel;
    public OnboardingDependencyFactory welcomeFragmentViewModel;
    public UploadFileContinuation phoneNumberViewModel;
    public ExportCsvProvider zycDocumentReaderViewModel;
    public CallToActionFactory zycFaceLivenessViewModel;
    public FeedbackProvider feedbackViewModel;
    public PaymentCardsFactory refundsViewModel;
    public DependencyProviderFactory invoicesViewModel;
    public GamificationProviderFactory gamificationViewModel;
    public FeedbackProvider exportToCsvViewModel;
    public app.transactions.viewmodels.WithdrawalViewModelFactory withdrawalViewModel;
    /**
     * The flavour's part of the graph: this component itself, whose dependencyProvider builds the view-model map.
     */
    public final AppComponent flavorComponent = this;
    /**
     * A method reference, so nothing is built when this field is initialised, which happens before
     * the constructor body has filled the fields buildProviderMap reads. Each invocation runs
     * buildProviderMap again and yields a new map and ViewModelFactory; nothing is cached here.
     */
    public final v10.a_2<ViewModelFactory> dependencyProvider = this::buildProviderMap;

    /**
     * parentComponent is only stored here; its solsarioActivityViewModel is read each time
     * buildProviderMap runs, so the value current at that moment is the one mapped. Each local
     * helper below is created before the first provider that takes it.
     */
    public AppComponent(ApplicationComponent container, ScreenComponent parentComponent) {
        this.container = container;
        this.parentComponent = parentComponent;
        // The user-repository handle, passed to many providers below under this local name.
        a_2<UserRepository> localLazyProvider = container.userRepository;
        // Fetcher is also built for kycIntroductionViewModel (int 1), signUpChallengeViewModel (2)
        // and inviteSuccessViewModel (0), each with other inputs; here it gets user and
        // notifications with 3.
        this.mainViewModel = new Fetcher(localLazyProvider, container.notificationsRepository, 3);
        a_2<WalletRepository> localLazyProvider2 = container.walletRepository;
        a_2<ZiiboardSetup> localLazyProvider3 = container.ziiboardSetup;
        a_2<ReferralRepository> localLazyProvider4 = container.referralRepository;
        // Arguments go wallet, keyboard setup, referral, user; the user handle is declared
        // earliest but passed last.
        this.walletViewModel = new app.wallet.viewmodels.DependencyProvider(localLazyProvider2, localLazyProvider3,
                localLazyProvider4, localLazyProvider);
        // Sign-up repository handle; besides the sign-up use case it reaches the home, transaction
        // composer, balance card, cash-out confirmation, KYC verification, wait-list, sign-up,
        // sign-up challenge, onboarding web view and face liveness providers.
        a_2<SignUpRepository> localLazyProvider5 = container.signUpRepository;
        // One shared instance, passed to the sign-up use case, kycVerificationViewModel, signUpViewModel,
        // signUpChallengeViewModel and zycFaceLivenessViewModel.
        AuthNavigationUseCaseProvider provider = AuthNavigationUseCaseProvider.InstanceHolder.INSTANCE;
        // Not kept in a field; enterPhoneNumberViewModel, verifyPhoneNumberViewModel and onboardingWebViewViewModel share this one
        // instance.
        SignUpNavigationUseCase localSignUpNavigationUseCase = new SignUpNavigationUseCase(localLazyProvider,
                localLazyProvider5, provider, 0);
        // Authentication repository; only enterPhoneNumberViewModel, verifyPhoneNumberViewModel
        // and onboardingWebViewViewModel take it.
        a_2<AuthenticationRepository> localLazyProvider6 = container.authenticationRepository;
        // Country codes; taken by enterPhoneNumberViewModel, verifyPhoneNumberViewModel and
        // phoneNumberViewModel.
        a_2<CountryCodesRepository> localLazyProvider7 = container.countryCodesRepository;
        // CallToActionFactory also backs paymentOptionsViewModel (int 2),
        // businessCallToActionCardsViewModel (0) and zycFaceLivenessViewModel (3); here it gets
        // auth, country codes, the sign-up use case and user with 1.
        this.enterPhoneNumberViewModel = new CallToActionFactory(localLazyProvider6, localLazyProvider7,
                localSignUpNavigationUseCase, localLazyProvider, 1);
        // RaldaRex repository; read by verifyPhoneNumberViewModel and raldaRexViewModel.
        a_2<RaldaRexRepository> localLazyProvider8 = container.raldaRexRepository;
        // Seven arguments; the sign-up use case is fifth, the same object
        // enterPhoneNumberViewModel received.
        this.verifyPhoneNumberViewModel = new OnboardingViewModelFactory(localLazyProvider6, localLazyProvider7,
                localLazyProvider, localLazyProvider4, localSignUpNavigationUseCase, localLazyProvider8, 0);
        // Its int differs from mediaViewModel's (2 here, 3 there); they are not interchangeable.
        this.accountInfoDelegateViewModel = new FeatureProvider(localLazyProvider, 2);
        // Passed to the shared DependencyProviderFactory, BusinessViewModelProvider, first
        // UploadFileContinuation and KYC JumioServiceProvider below.
        c_2 localInstanceProvider = container.instanceHolder;
        // Main dispatcher handle; only the shared DependencyProviderFactory and the KYC
        // JumioServiceProvider take it.
        a_2<a0_2> localLazyProvider9 = container.mainDispatcher;
        // Shared by createPasscodeViewModel, privacySecurityViewModel, enterPasscodeViewModel and sessionViewModel, so all
        // four see one instance.
        DependencyProviderFactory localDependencyProviderFactory = new DependencyProviderFactory(localInstanceProvider,
                container.appStateRepository, localLazyProvider9, 3);
        // buildProviderMap also reaches into this object's providers to build
        // EnableBiometricsViewModel, so its type and those members must stay in step with that
        // lambda.
        this.createPasscodeViewModel = new OnboardingDependencyProvider(container.passcodeAttemptTracker,
                container.appStateRepository, localDependencyProviderFactory, localLazyProvider);
        // Seven repositories: referral and user first, then ramadan, sign-up, transfer, requests
        // and invoices.
        this.homeViewModel = new WalletDependencyFactory(localLazyProvider4, localLazyProvider,
                container.ramadanRepository, localLazyProvider5, container.transferRepository,
                container.requestsRepository, container.invoicesRepository);
        // OnboardingServiceFactory is reused for transferRequestsViewModel (int 1) and
        // requestPermissionViewModel (0); here it gets the transactions repository and user with
        // 2.
        this.transactionListViewModel = new OnboardingServiceFactory(container.transactionsRepository, localLazyProvider, 2);
        // Contacts repository; shared by the top contacts, contacts, recipient selector, invite
        // and personal call-to-action providers.
        a_2<ContactsRepository> localLazyProvider10 = container.contactsRepository;
        this.topContactsViewModel = new DependencyProvider(2, localLazyProvider10);
        // Payment card API handle; it reaches only the shared PaymentCardsFactory.
        a_2<PaymentCardApi> localLazyProvider11 = container.paymentCardApi;
        // One instance feeds transactionComposerViewModel, paymentOptionsViewModel and enterCardDetailsViewModel.
        PaymentCardsFactory localPaymentCardsFactory = new PaymentCardsFactory(localLazyProvider11,
                container.notificationsRepository, localLazyProvider, 0);
        // Shared by transactionComposerViewModel and paymentOptionsViewModel only.
        BusinessViewModelProvider localViewModelProvider = new BusinessViewModelProvider(
                container.store, localInstanceProvider, container.cardService,
                localLazyProvider, container.ioDispatcher, 1);
        // Reused by transactionComposerViewModel, receiveViewModel, confirmCashoutViewModel, recipientSelectorViewModel,
        // limitsViewModel, transactionDetailViewModel, scratchCardStatusViewModel, invoicesViewModel and exportToCsvViewModel.
        UploadFileContinuation localUploadFileContinuation = new UploadFileContinuation(localInstanceProvider, 2);
        // Differs from the one above in source and int; transactionComposerViewModel and invoicesViewModel
        // take both, in this order.
        UploadFileContinuation localUploadFileContinuation2 = new UploadFileContinuation(localLazyProvider, 3);
        // Fifteen arguments. The two UploadFileContinuation helpers are seventh and thirteenth;
        // both have the same type, so swapping them still compiles but hands each slot the other
        // helper.
        this.transactionComposerViewModel = new TransactionComposerFactory(localPaymentCardsFactory,
                container.transferRepository, container.requestsRepository, localViewModelProvider,
                container.fileUploadRepository, localLazyProvider2, localUploadFileContinuation,
                localLazyProvider, container.externalRequestRepository, container.qrCodeDataRepository,
                container.networkMonitor, localLazyProvider5, localUploadFileContinuation2,
                container.invoicesRepository, container.remoteConfigRepository);
        // References the very same PaymentCardsFactory and BusinessViewModelProvider objects as
        // transactionComposerViewModel.
        this.paymentOptionsViewModel = new CallToActionFactory(localLazyProvider2,
                localPaymentCardsFactory, localViewModelProvider, container.transferRepository, 2);
        // The PaymentCardsProvider made inline here, with the NewInstanceProvider singleton and
        // the IO dispatcher, is held by no other field.
        this.enterCardDetailsViewModel = new ServiceProvider(localPaymentCardsFactory,
                new PaymentCardsProvider(NewInstanceProvider.SingletonHolder.INSTANCE, container.ioDispatcher, 0),
                container.transferRepository, localLazyProvider, 0);
        // Second holder of the shared DependencyProviderFactory, after createPasscodeViewModel;
        // ProviderFactory takes int 3 here, 4 for contactsViewModel and 0 for the bank-accounts
        // helper.
        this.privacySecurityViewModel = new ProviderFactory(localLazyProvider, localDependencyProviderFactory, 3);
        // Unlike privacySecurityViewModel, takes the contacts repository first and the user handle
        // second.
        this.contactsViewModel = new ProviderFactory(localLazyProvider10, localLazyProvider, 4);
        // Requests repository and user with int 1; compare transactionListViewModel's 2.
        this.transferRequestsViewModel = new OnboardingServiceFactory(container.requestsRepository, localLazyProvider, 1);
        // Receives the first UploadFileContinuation (instance holder, int 2), not the second.
        this.receiveViewModel = new ServiceProvider(localLazyProvider, container.storeRepository,
                localLazyProvider2, localUploadFileContinuation, 2);
        // Wallet, sign-up, user and ramadan with int 2; kycVerificationViewModel (1) and
        // inviteViewModel (0) use the same class.
        this.balanceCardViewModel = new ViewModelDependencyProvider(localLazyProvider2, localLazyProvider5,
                localLazyProvider, container.ramadanRepository, 2);
        // Shared by enterCashOutAmountViewModel, enterBeneficiaryNameViewModel, confirmCashoutViewModel and enterIbanViewModel.
        ProviderFactory localProviderFactory = new ProviderFactory(container.bankAccountsApi,
                localLazyProvider, 0);
        // ServiceProvider int 1; its first argument is the shared bank-accounts ProviderFactory,
        // where enterCardDetailsViewModel passes the PaymentCardsFactory.
        this.enterCashOutAmountViewModel = new ServiceProvider(localProviderFactory, localLazyProvider2,
                container.withdrawalParamsRepository, localLazyProvider, 1);
        // PaymentCardsProvider int 3, reusing the bank-accounts helper, so
        // enterBeneficiaryNameViewModel and enterIbanViewModel reference one object.
        this.enterBeneficiaryNameViewModel = new PaymentCardsProvider(localProviderFactory, localLazyProvider, 3);
        // Eight arguments, among them the withdrawal parameters repository also given to
        // enterCashOutAmountViewModel and withdrawalViewModel, and the SignUpAnalytics singleton
        // also given to businessCallToActionCardsViewModel.
        this.confirmCashoutViewModel = new ServiceProviderFactory(container.withdrawalsRepository,
                container.withdrawalParamsRepository, localLazyProvider2, localUploadFileContinuation,
                SignUpAnalytics.InstanceHolder.INSTANCE, localLazyProvider5, localProviderFactory, 1);
        // settingsViewModel holds the ProfileInfoViewModelProvider, while profileInfoViewModel
        // holds a TransferProvider; field and class names do not line up.
        this.settingsViewModel = new ProfileInfoViewModelProvider(localLazyProvider,
                localLazyProvider4, container.logOutUseCase, container.supportRepository);
        // Second user of the RaldaRex repository, after verifyPhoneNumberViewModel.
        this.raldaRexViewModel = new PaymentCardsProvider(localLazyProvider8, localLazyProvider, 1);
        // WebViewProviderFactory int 3; scratchCardSummaryViewModel (2), webViewFragmentViewModel
        // (0) and businessBrandingViewModel (1) share the class with one other argument each.
        this.notificationSettingsViewModel = new WebViewProviderFactory(container.notificationsRepository, 3);
        // The passcode attempt tracker here is the same handle given to createPasscodeViewModel,
        // changePasscodeViewModel, moduleLookup and the AccountDeletionViewModel lambda.
        this.enterPasscodeViewModel = new BusinessViewModelProvider(container.passcodeAttemptTracker,
                container.appStateRepository, localLazyProvider, container.logOutUseCase,
                localDependencyProviderFactory, 2);
        // One instance backs both kycIntroductionViewModel and kycVerificationViewModel.
        JumioServiceProvider localIxrerexServiceProvider = new JumioServiceProvider(localInstanceProvider,
                localLazyProvider, container.appStateRepository, localLazyProvider9, 0);
        // Fetcher int 1 around the shared KYC helper and the user handle.
        this.kycIntroductionViewModel = new Fetcher(localIxrerexServiceProvider, localLazyProvider, 1);
        // Takes the KYC helper and the user handle in the same order as kycIntroductionViewModel,
        // then sign-up and the navigation singleton.
        this.kycVerificationViewModel = new ViewModelDependencyProvider(localIxrerexServiceProvider, localLazyProvider,
                localLazyProvider5, provider, 1);
        // Only the passcode tracker and the log-out use case; no user handle.
        this.changePasscodeViewModel = new NotificationSettingsProvider(container.passcodeAttemptTracker,
                container.logOutUseCase, 0);
        // A second DependencyProviderFactory that takes the shared one as its third argument; the
        // two are separate objects of one class.
        this.sessionViewModel = new DependencyProviderFactory(localLazyProvider, container.appStateRepository,
                localDependencyProviderFactory, 2);
        // SignUpNavigationUseCase again, but with int 1 and the bank-accounts helper; a different
        // object from the local sign-up use case built with 0.
        this.enterIbanViewModel = new SignUpNavigationUseCase(localProviderFactory,
                UseCaseProvider.InstanceHolder.INSTANCE, localLazyProvider, 1);
        // DependencyProviderFactory int 1 with contacts, the first UploadFileContinuation and
        // referral.
        this.recipientSelectorViewModel = new DependencyProviderFactory(localLazyProvider10, localUploadFileContinuation,
                localLazyProvider4, 1);
        // JumioServiceProvider int 1, separate from the KYC helper built with int 0.
        this.limitsViewModel = new JumioServiceProvider(localLazyProvider2,
                localLazyProvider, localLazyProvider4, localUploadFileContinuation, 1);
        // The notifications repository here also goes to mainViewModel, the shared
        // PaymentCardsFactory, notificationSettingsViewModel and requestPermissionViewModel.
        this.waitListViewModel = new WaitListViewModelFactory(localLazyProvider, container.onboardingRepository,
                container.notificationsRepository, localLazyProvider5);
        // Taken from the container, not built here; mediaViewModel and webViewFragmentViewModel share it.
        TransfersProviderFactory localTransferProvider = container.imagesRepository;
        // Takes the container's images repository where accountInfoDelegateViewModel takes the
        // user handle.
        this.mediaViewModel = new FeatureProvider(localTransferProvider, 3);
        // Giphy API handle; only gifViewModel takes it.
        a_2<GiphyApiHolder> localLazyProvider14 = container.giphyApiHolder;
        // ExportCsvProvider int 1; zycDocumentReaderViewModel uses 3 with the zyc repository.
        this.gifViewModel = new ExportCsvProvider(localLazyProvider14, 1);
        // ModuleProvider int 1 with only the requests repository.
        this.approveMoneyRequestsViewModel = new ModuleProvider(container.requestsRepository, 1);
        // TransferProvider int 3 with the user and wallet handles.
        this.profileInfoViewModel = new TransferProvider(localLazyProvider, localLazyProvider2, 3);
        // Registered under ModuleLookup.class; modules.DependencyProvider int 0 with the passcode
        // attempt tracker.
        this.moduleLookup = new DependencyProvider(0, container.passcodeAttemptTracker);
        // User, requests, transactions, referral and the first UploadFileContinuation, in that
        // order.
        this.transactionDetailViewModel = new TransactionDetailFactory(localLazyProvider, container.requestsRepository,
                container.transactionsRepository, localLazyProvider4, localUploadFileContinuation);
        // AuthenticationFactory int 1; the navigation singleton sits between user and sign-up.
        this.signUpViewModel = new AuthenticationFactory(localLazyProvider, provider, localLazyProvider5, 1);
        // Fetcher int 2 with sign-up and the navigation singleton, and no user handle.
        this.signUpChallengeViewModel = new Fetcher(localLazyProvider5, provider, 2);
        // container.callToActionCardsViewModel is also passed to
        // personalCallToActionCardsViewModel; ViewModelDependencyProvider int 0.
        this.inviteViewModel = new ViewModelDependencyProvider(localLazyProvider, localLazyProvider10,
                localLazyProvider4, container.callToActionCardsViewModel, 0);
        // modules.DependencyProvider int 6 with the external payment fee repository.
        this.externalPaymentFeeViewModel = new DependencyProvider(6, container.externalPaymentFeeRepository);
        // OnboardingDependencyFactory int 3 with the user handle only.
        this.qrCodeViewModel = new OnboardingDependencyFactory(3, localLazyProvider);
        // OnboardingServiceFactory int 0: onboarding and notifications repositories, no user
        // handle.
        this.requestPermissionViewModel = new OnboardingServiceFactory(container.onboardingRepository,
                container.notificationsRepository, 0);
        // BusinessViewModelProvider int 0, distinct from the shared int-1 instance and
        // enterPasscodeViewModel's int 2.
        this.businessViewModel = new BusinessViewModelProvider(localLazyProvider, localLazyProvider2,
                localLazyProvider4, container.statisticsRepository,
                container.ramadanRepository, 0);
        // Fetcher int 0 with referral and remote config.
        this.inviteSuccessViewModel = new Fetcher(localLazyProvider4, container.remoteConfigRepository, 0);
        // Referral handle with WebViewProviderFactory int 2.
        this.scratchCardSummaryViewModel = new WebViewProviderFactory(localLazyProvider4, 2);
        // Referral handle with modules.DependencyProvider int 3.
        this.scratchAllCardsViewModel = new DependencyProvider(3, localLazyProvider4);
        // ExportCsvServiceFactory int 1: user, referral and the first UploadFileContinuation.
        this.scratchCardStatusViewModel = new ExportCsvServiceFactory(localLazyProvider, localLazyProvider4,
                localUploadFileContinuation, 1);
        // Second user of the images repository, with WebViewProviderFactory int 0.
        this.webViewFragmentViewModel = new WebViewProviderFactory(localTransferProvider, 0);
        // PaymentCardsProvider int 2, built from the external request and user details
        // repositories.
        this.externalRequestComposerViewModel = new PaymentCardsProvider(container.externalRequestRepository,
                container.userDetailsRepository, 2);
        // Five arguments and no int; the business call-to-action cards repository is shared with
        // businessCallToActionCardsViewModel.
        this.onboardingWebViewViewModel = new OnboardingStateFactory(localLazyProvider6,
                localSignUpNavigationUseCase, localLazyProvider5, localLazyProvider,
                container.businessCallToActionCardsRepository);
        // CallToActionFactory int 0; the app rating repository also goes to
        // personalCallToActionCardsViewModel and feedbackViewModel.
        this.businessCallToActionCardsViewModel = new CallToActionFactory(container.businessCallToActionCardsRepository,
                localLazyProvider4, SignUpAnalytics.InstanceHolder.INSTANCE,
                container.appRatingRepository, 0);
        // Five arguments and no int, with the contacts handle fourth.
        this.personalCallToActionCardsViewModel = new PersonalCallToActionFactory(container.personalSignUpCallToActionCardRepository,
                container.callToActionCardsViewModel, localLazyProvider, localLazyProvider10,
                container.appRatingRepository);
        // WebViewProviderFactory int 1 with the user handle.
        this.businessBrandingViewModel = new WebViewProviderFactory(localLazyProvider, 1);
        // OnboardingRepositoryFactory int 0: referral, onboarding and remote config.
        this.selectAccountTypeViewModel = new OnboardingRepositoryFactory(localLazyProvider4,
                container.onboardingRepository, container.remoteConfigRepository, 0);
        this.loginScreenReferralInfoViewModel = new OnboardingDependencyFactory(0, localLazyProvider4);
        // modules.DependencyProvider int 1 with the user handle.
        this.uploadTradeLicenseViewModel = new DependencyProvider(1, localLazyProvider);
        // Remote config with int 1.
        this.welcomeFragmentViewModel = new OnboardingDependencyFactory(1, container.remoteConfigRepository);
        // A third UploadFileContinuation, int 0, around country codes; kept in a field, unlike the
        // two local ones.
        this.phoneNumberViewModel = new UploadFileContinuation(localLazyProvider7, 0);
        // Zyc repository, also passed to zycFaceLivenessViewModel.
        this.zycDocumentReaderViewModel = new ExportCsvProvider(container.zycRepository, 3);
        // CallToActionFactory int 3 with zyc, sign-up, user and the navigation singleton.
        this.zycFaceLivenessViewModel = new CallToActionFactory(container.zycRepository,
                localLazyProvider5, localLazyProvider, provider, 3);
        // FeedbackProvider int 0; exportToCsvViewModel uses int 1 with other inputs.
        this.feedbackViewModel = new FeedbackProvider(localLazyProvider, container.appRatingRepository, 0);
        // PaymentCardsFactory int 1, separate from the shared int-0 instance.
        this.refundsViewModel = new PaymentCardsFactory(container.refundsRepository,
                localLazyProvider2, localLazyProvider, 1);
        // Takes both UploadFileContinuation helpers in the same order as
        // transactionComposerViewModel, the instance-holder one first.
        this.invoicesViewModel = new DependencyProviderFactory(container.invoicesRepository,
                localUploadFileContinuation, localUploadFileContinuation2, 4);
        // GamificationProviderFactory int 4, the only instance of it here.
        this.gamificationViewModel = new GamificationProviderFactory(container.gamificationRepository, 4);
        // The first UploadFileContinuation again, after the export repository.
        this.exportToCsvViewModel = new FeedbackProvider(container.exportToCsvRepository,
                localUploadFileContinuation, 1);
        // Also gets the shared bank-accounts ProviderFactory, making five fields that hold it,
        // along with the withdrawal parameters repository.
        this.withdrawalViewModel = new app.transactions.viewmodels.WithdrawalViewModelFactory(container.withdrawalParamsRepository, localProviderFactory);
    }

    /**
     * Each call makes a new builder, map and ViewModelFactory; the providers put in are the
     * objects already in the fields, so successive maps share them.
     */
    public final ViewModelFactory buildProviderMap() {
        // Maps each view model class to the provider that creates it.
        ArgumentChecks.checkNonnegative(77, "expectedSize");
        // Every put below is unconditional, so each map built holds the same keys in the same
        // order.
        final ImmutableMap.Builder localBuilder = new ImmutableMap.Builder<>(77);
        // The only entry read from parentComponent; a null parentComponent throws
        // NullPointerException here, not in the constructor.
        localBuilder.put(SolsarioActivityViewModel.class, parentComponent.solsarioActivityViewModel);
        localBuilder.put(MainViewModel.class, mainViewModel);
        localBuilder.put(WalletViewModel.class, walletViewModel);
        localBuilder.put(EnterPhoneNumberViewModel.class, enterPhoneNumberViewModel);
        localBuilder.put(VerifyPhoneNumberViewModel.class, verifyPhoneNumberViewModel);
        localBuilder.put(AccountInfoDelegateViewModel.class, accountInfoDelegateViewModel);
        localBuilder.put(CreatePasscodeViewModel.class, createPasscodeViewModel);
        // EnableBiometricsFragment's view model has no slot in the map: built from CreatePasscodeViewModel's providers.
        localBuilder.put(EnableBiometricsViewModel.class, (a_2) () -> new EnableBiometricsViewModel((UserRepository) createPasscodeViewModel.userProvider.get(),
                (com.solsario.library.apputils.repositories.AppStateRepository) createPasscodeViewModel.appStateProvider.get(),
                (app.security.biometric.BiometricRepository) createPasscodeViewModel.biometricProvider.get()));
        // The delete-account sheets' view models have no slot either: the passcode check reads the passcode store.
        localBuilder.put(viewmodels.DeleteAccountInformationViewModel.class, (a_2) viewmodels.DeleteAccountInformationViewModel::new);
        // container.passcodeAttemptTracker is read at each request, not while the map is built.
        localBuilder.put(viewmodel.AccountDeletionViewModel.class, (a_2) () -> new viewmodel.AccountDeletionViewModel(
                (app.security.biometric.PasscodeAttemptTracker) container.passcodeAttemptTracker.get()));
        localBuilder.put(HomeViewModel.class, homeViewModel);
        localBuilder.put(TransactionListViewModel.class, transactionListViewModel);
        localBuilder.put(TopContactsViewModel.class, topContactsViewModel);
        localBuilder.put(TransactionComposerViewModel.class, transactionComposerViewModel);
        localBuilder.put(PaymentOptionsViewModel.class, paymentOptionsViewModel);
        localBuilder.put(EnterCardDetailsViewModel.class, enterCardDetailsViewModel);
        // Singleton providers from their own classes go in directly; no field or constructor
        // argument is involved.
        localBuilder.put(CardDetailsViewModel.class, CardDetailsViewModelProvider.Factory.INSTANCE);
        localBuilder.put(NotificationViewModel.class, NotificationViewModelProvider.Factory.INSTANCE);
        localBuilder.put(PrivacySecurityViewModel.class, privacySecurityViewModel);
        localBuilder.put(ContactsViewModel.class, contactsViewModel);
        localBuilder.put(TransferRequestsViewModel.class, transferRequestsViewModel);
        localBuilder.put(ReceiveViewModel.class, receiveViewModel);
        localBuilder.put(BalanceCardViewModel.class, balanceCardViewModel);
        localBuilder.put(EnterCashOutAmountViewModel.class, enterCashOutAmountViewModel);
        localBuilder.put(EnterBeneficiaryNameViewModel.class, enterBeneficiaryNameViewModel);
        localBuilder.put(ConfirmCashoutViewModel.class, confirmCashoutViewModel);
        localBuilder.put(SettingsViewModel.class, settingsViewModel);
        localBuilder.put(RaldaRexViewModel.class, raldaRexViewModel);
        localBuilder.put(NotificationSettingsViewModel.class, notificationSettingsViewModel);
        localBuilder.put(EnterPasscodeViewModel.class, enterPasscodeViewModel);
        localBuilder.put(KycIntroductionViewModel.class, kycIntroductionViewModel);
        localBuilder.put(KycVerificationViewModel.class, kycVerificationViewModel);
        // ScreenStateViewModelProvider is one shared object, but its get returns a new
        // ScreenStateViewModel each time.
        localBuilder.put(ScreenStateViewModel.class, ScreenStateViewModelProvider.InstanceHolder.INSTANCE);
        localBuilder.put(ChangePasscodeViewModel.class, changePasscodeViewModel);
        localBuilder.put(SessionViewModel.class, sessionViewModel);
        localBuilder.put(EnterIbanViewModel.class, enterIbanViewModel);
        localBuilder.put(RecipientSelectorViewModel.class, recipientSelectorViewModel);
        localBuilder.put(LimitsViewModel.class, limitsViewModel);
        localBuilder.put(WaitListViewModel.class, waitListViewModel);
        localBuilder.put(MediaViewModel.class, mediaViewModel);
        localBuilder.put(GifViewModel.class, gifViewModel);
        localBuilder.put(ApproveMoneyRequestsViewModel.class, approveMoneyRequestsViewModel);
        localBuilder.put(ProfileInfoViewModel.class, profileInfoViewModel);
        localBuilder.put(ModuleLookup.class, moduleLookup);
        localBuilder.put(TransactionDetailViewModel.class, transactionDetailViewModel);
        localBuilder.put(StateViewModel.class, StateViewModelProvider.Holder.INSTANCE);
        // Same pattern: one EventsViewModelProvider, a new EventsViewModel per get.
        localBuilder.put(EventsViewModel.class, EventsViewModelProvider.InstanceHolder.INSTANCE);
        localBuilder.put(SignUpViewModel.class, signUpViewModel);
        localBuilder.put(SignUpChallengeViewModel.class, signUpChallengeViewModel);
        localBuilder.put(ComposerRecipientViewModel.class,
                ComposerRecipientViewModelProvider.InstanceHolder.INSTANCE);
        localBuilder.put(InviteViewModel.class, inviteViewModel);
        localBuilder.put(ExternalPaymentFeeViewModel.class, externalPaymentFeeViewModel);
        localBuilder.put(QrCodeViewModel.class, qrCodeViewModel);
        localBuilder.put(RequestPermissionViewModel.class, requestPermissionViewModel);
        localBuilder.put(BusinessViewModel.class, businessViewModel);
        localBuilder.put(InviteSuccessViewModel.class, inviteSuccessViewModel);
        localBuilder.put(TabNavigationViewModel.class,
                TabNavigationViewModelProvider.InstanceHolder.INSTANCE);
        localBuilder.put(ScratchCardSummaryViewModel.class, scratchCardSummaryViewModel);
        localBuilder.put(ScratchAllCardsViewModel.class, scratchAllCardsViewModel);
        localBuilder.put(ScratchCardStatusViewModel.class, scratchCardStatusViewModel);
        localBuilder.put(WebViewFragmentViewModel.class, webViewFragmentViewModel);
        localBuilder.put(ExternalRequestComposerViewModel.class, externalRequestComposerViewModel);
        localBuilder.put(OnboardingWebViewViewModel.class, onboardingWebViewViewModel);
        localBuilder.put(BusinessCallToActionCardsViewModel.class, businessCallToActionCardsViewModel);
        localBuilder.put(PersonalCallToActionCardsViewModel.class, personalCallToActionCardsViewModel);
        localBuilder.put(BusinessBrandingViewModel.class, businessBrandingViewModel);
        localBuilder.put(SelectAccountTypeViewModel.class, selectAccountTypeViewModel);
        localBuilder.put(LoginScreenReferralInfoViewModel.class, loginScreenReferralInfoViewModel);
        localBuilder.put(UploadTradeLicenseViewModel.class, uploadTradeLicenseViewModel);
        localBuilder.put(WelcomeFragmentViewModel.class, welcomeFragmentViewModel);
        localBuilder.put(PhoneNumberViewModel.class, phoneNumberViewModel);
        localBuilder.put(ZycDocumentReaderViewModel.class, zycDocumentReaderViewModel);
        localBuilder.put(ZycEventViewModel.class, ZycViewModelProvider.InstanceHolder.INSTANCE);
        localBuilder.put(ZycFaceLivenessViewModel.class, zycFaceLivenessViewModel);
        localBuilder.put(FeedbackViewModel.class, feedbackViewModel);
        localBuilder.put(RefundsViewModel.class, refundsViewModel);
        localBuilder.put(InvoicesViewModel.class, invoicesViewModel);
        localBuilder.put(GamificationViewModel.class, gamificationViewModel);
        // The contact detail screen's actions have no slot in the map: the view model takes nothing.
        localBuilder.put(app.contacts.viewmodels.ContactDetailViewModel.class, (a_2) app.contacts.viewmodels.ContactDetailViewModel::new);
        localBuilder.put(ExportToCsvViewModel.class, exportToCsvViewModel);
        localBuilder.put(WithdrawalViewModel.class, withdrawalViewModel);
        // Built from the builder's size and alternatingKeysAndValues fields instead of a build
        // call; the result is the Guava ImmutableMap type that ViewModelFactory takes.
        com.google.common.collect.ImmutableMap providerMap = RegularImmutableMap.create(localBuilder.size,
                localBuilder.alternatingKeysAndValues);
        // Wrapped fresh on every call; nothing keeps a previous factory.
        return new ViewModelFactory(providerMap);
    }

    /** ErrorFragment injects nothing. */
    public void inject() {
    }
}
