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

/**
 * Screen-level graph: the constructor builds one provider per view model, and buildProviderMap
 * keys them by view model class.
 */
public final class AppComponent {
    /**
     * Supplies the shared lazy providers passed into almost every provider below.
     */
    public final ApplicationComponent container;
    /**
     * Only its sessionComponent is read here, to back MainActivityViewModel.
     */
    public final ScreenComponent parentComponent;
    /**
     * Each field is set once in the constructor and read by buildProviderMap; to see what a field
     * serves, look up its key there, not its name.
     */
    public Fetcher dataFetcher;
    public app.wallet.viewmodels.DependencyProvider profileRepository;
    public CallToActionFactory eventsLoader;
    public OnboardingViewModelFactory paymentRepository;
    public FeatureProvider syncScheduler;
    public OnboardingDependencyProvider userRepository;
    public WalletDependencyFactory cardsRepository;
    public OnboardingServiceFactory walletRepository;
    public DependencyProvider transactionsStore;
    public TransactionComposerFactory requestsController;
    public CallToActionFactory notificationsRepository;
    public ServiceProvider contactsRepository;
    public ProviderFactory locationProvider;
    public ProviderFactory sessionProvider;
    public OnboardingServiceFactory cacheRepository;
    public ServiceProvider merchantRepository;
    public ViewModelDependencyProvider invoicesRepository;
    public ServiceProvider payoutsRepository;
    public PaymentCardsProvider settingsStore;
    public ServiceProviderFactory tipsController;
    public ProfileInfoViewModelProvider analyticsTracker;
    public PaymentCardsProvider preferencesStore;
    public WebViewProviderFactory ratingManager;
    public BusinessViewModelProvider deepLinkHandler;
    public Fetcher linksFetcher;
    public ViewModelDependencyProvider pinVerifier;
    public NotificationSettingsProvider authService;
    public DependencyProviderFactory deviceRepository;
    public SignUpNavigationUseCase biometricManager;
    public DependencyProviderFactory qrRepository;
    public JumioServiceProvider uploadManager;
    public WaitListViewModelFactory imageLoader;
    public FeatureProvider featureFlags;
    public ExportCsvProvider localeManager;
    public ModuleProvider themeManager;
    public TransferProvider clockSync;
    public DependencyProvider dialogController;
    public TransactionDetailFactory walletSummary;
    public AuthenticationFactory paymentMethods;
    public Fetcher cardFetcher;
    public ViewModelDependencyProvider bankAccounts;
    public DependencyProvider pricingHelper;
    public OnboardingDependencyFactory currencyFormatter;
    public OnboardingServiceFactory currencyRepository;
    public BusinessViewModelProvider exchangeRates;
    public Fetcher tokenFetcher;
    public WebViewProviderFactory onboardingManager;
    public DependencyProvider notificationPrefs;
    public ExportCsvServiceFactory sharingManager;
    public WebViewProviderFactory reviewManager;
    public PaymentCardsProvider supportChannel;
    public OnboardingStateFactory inviteRepository;
    public CallToActionFactory kycRepository;
    public PersonalCallToActionFactory verificationRepository;
    public WebViewProviderFactory permissionsManager;
    public OnboardingRepositoryFactory tutorialRepository;
    public OnboardingDependencyFactory pricingFormatter;
    public DependencyProvider dateFormatter;
    public OnboardingDependencyFactory amountFormatter;
    public UploadFileContinuation timeProvider;
    public ExportCsvProvider storageManager;
    public CallToActionFactory cryptoManager;
    public FeedbackProvider videoPlayer;
    public PaymentCardsFactory photoPicker;
    public DependencyProviderFactory documentScanner;
    public GamificationProviderFactory gamificationStore;
    public FeedbackProvider fileDownloader;
    public app.transactions.viewmodels.WithdrawalViewModelFactory clipboardHelper;
    /**
     * The flavour's part of the graph: this component itself, whose dependencyProvider builds the view-model map.
     */
    public final AppComponent flavorComponent = this;
    public final v10.a_2<ViewModelFactory> dependencyProvider = this::buildProviderMap;

    /**
     * Reads container fields at construction, so the container must be fully built first. Each
     * shared local must be created before the first provider that takes it.
     */
    public AppComponent(ApplicationComponent container, ScreenComponent parentComponent) {
        this.container = container;
        this.parentComponent = parentComponent;
        // This API service provider goes to most providers below; replacing it here changes what
        // nearly every view model receives.
        a_2<UserRepository> localLazyProvider = container.userRepository;
        // Same classes recur with different trailing ints: Fetcher takes 3 here, then 1, 2 and 0.
        // Each int stays with its argument list, so don't swap instances between fields.
        this.dataFetcher = new Fetcher(localLazyProvider, container.notificationsRepository, 3);
        a_2<WalletRepository> localLazyProvider2 = container.walletRepository;
        a_2<ZiiboardSetup> localLazyProvider3 = container.ziiboardSetup;
        a_2<ReferralRepository> localLazyProvider4 = container.referralRepository;
        this.profileRepository = new app.wallet.viewmodels.DependencyProvider(localLazyProvider2, localLazyProvider3,
                localLazyProvider4, localLazyProvider);
        a_2<SignUpRepository> localLazyProvider5 = container.signUpRepository;
        // One shared instance, passed to the sign-up use case, pinVerifier, paymentMethods,
        // cardFetcher and cryptoManager.
        AuthNavigationUseCaseProvider provider = AuthNavigationUseCaseProvider.InstanceHolder.INSTANCE;
        // Not kept in a field; eventsLoader, paymentRepository and inviteRepository share this one
        // instance.
        SignUpNavigationUseCase localSignUpNavigationUseCase = new SignUpNavigationUseCase(localLazyProvider,
                localLazyProvider5, provider, 0);
        a_2<AuthenticationRepository> localLazyProvider6 = container.authenticationRepository;
        a_2<CountryCodesRepository> localLazyProvider7 = container.countryCodesRepository;
        // First of four CallToActionFactory instances; they take ints 1, 2, 0 and 3 with different
        // argument lists.
        this.eventsLoader = new CallToActionFactory(localLazyProvider6, localLazyProvider7,
                localSignUpNavigationUseCase, localLazyProvider, 1);
        a_2<RaldaRexRepository> localLazyProvider8 = container.raldaRexRepository;
        this.paymentRepository = new OnboardingViewModelFactory(localLazyProvider6, localLazyProvider7,
                localLazyProvider, localLazyProvider4, localSignUpNavigationUseCase, localLazyProvider8, 0);
        // Its int differs from featureFlags' (2 here, 3 there); they are not interchangeable.
        this.syncScheduler = new FeatureProvider(localLazyProvider, 2);
        c_2 localInstanceProvider = container.instanceHolder;
        a_2<a0_2> localLazyProvider9 = container.mainDispatcher;
        // Shared by userRepository, locationProvider, deepLinkHandler and deviceRepository, so all
        // four see one instance.
        DependencyProviderFactory localDependencyProviderFactory = new DependencyProviderFactory(localInstanceProvider,
                container.appStateRepository, localLazyProvider9, 3);
        this.userRepository = new OnboardingDependencyProvider(container.passcodeAttemptTracker,
                container.appStateRepository, localDependencyProviderFactory, localLazyProvider);
        this.cardsRepository = new WalletDependencyFactory(localLazyProvider4, localLazyProvider,
                container.ramadanRepository, localLazyProvider5, container.transferRepository,
                container.requestsRepository, container.invoicesRepository);
        // OnboardingServiceFactory appears three times, with ints 2, 1 and 0 and a different first
        // argument each.
        this.walletRepository = new OnboardingServiceFactory(container.transactionsRepository, localLazyProvider, 2);
        a_2<ContactsRepository> localLazyProvider10 = container.contactsRepository;
        // DependencyProvider takes its int first, unlike most classes here: 2 here, 0, 6, 3 and 1
        // below.
        this.transactionsStore = new DependencyProvider(2, localLazyProvider10);
        a_2<PaymentCardApi> localLazyProvider11 = container.paymentCardApi;
        // One instance feeds requestsController, notificationsRepository and contactsRepository.
        PaymentCardsFactory localPaymentCardsFactory = new PaymentCardsFactory(localLazyProvider11,
                container.notificationsRepository, localLazyProvider, 0);
        // Shared by requestsController and notificationsRepository only.
        BusinessViewModelProvider localViewModelProvider = new BusinessViewModelProvider(
                container.store, localInstanceProvider, container.cardService,
                localLazyProvider, container.ioDispatcher, 1);
        // Reused by requestsController, merchantRepository, tipsController, qrRepository,
        // uploadManager, walletSummary, sharingManager, documentScanner and fileDownloader.
        UploadFileContinuation localUploadFileContinuation = new UploadFileContinuation(localInstanceProvider, 2);
        // Differs from the one above in source and int; requestsController and documentScanner
        // take both, in this order.
        UploadFileContinuation localUploadFileContinuation2 = new UploadFileContinuation(localLazyProvider, 3);
        this.requestsController = new TransactionComposerFactory(localPaymentCardsFactory,
                container.transferRepository, container.requestsRepository, localViewModelProvider,
                container.fileUploadRepository, localLazyProvider2, localUploadFileContinuation,
                localLazyProvider, container.externalRequestRepository, container.qrCodeDataRepository,
                container.networkMonitor, localLazyProvider5, localUploadFileContinuation2,
                container.invoicesRepository, container.remoteConfigRepository);
        this.notificationsRepository = new CallToActionFactory(localLazyProvider2,
                localPaymentCardsFactory, localViewModelProvider, container.transferRepository, 2);
        this.contactsRepository = new ServiceProvider(localPaymentCardsFactory,
                new PaymentCardsProvider(NewInstanceProvider.SingletonHolder.INSTANCE, container.ioDispatcher, 0),
                container.transferRepository, localLazyProvider, 0);
        this.locationProvider = new ProviderFactory(localLazyProvider, localDependencyProviderFactory, 3);
        this.sessionProvider = new ProviderFactory(localLazyProvider10, localLazyProvider, 4);
        this.cacheRepository = new OnboardingServiceFactory(container.requestsRepository, localLazyProvider, 1);
        this.merchantRepository = new ServiceProvider(localLazyProvider, container.storeRepository,
                localLazyProvider2, localUploadFileContinuation, 2);
        this.invoicesRepository = new ViewModelDependencyProvider(localLazyProvider2, localLazyProvider5,
                localLazyProvider, container.ramadanRepository, 2);
        // Shared by payoutsRepository, settingsStore, tipsController and biometricManager.
        ProviderFactory localProviderFactory = new ProviderFactory(container.bankAccountsApi,
                localLazyProvider, 0);
        this.payoutsRepository = new ServiceProvider(localProviderFactory, localLazyProvider2,
                container.withdrawalParamsRepository, localLazyProvider, 1);
        this.settingsStore = new PaymentCardsProvider(localProviderFactory, localLazyProvider, 3);
        this.tipsController = new ServiceProviderFactory(container.withdrawalsRepository,
                container.withdrawalParamsRepository, localLazyProvider2, localUploadFileContinuation,
                SignUpAnalytics.InstanceHolder.INSTANCE, localLazyProvider5, localProviderFactory, 1);
        this.analyticsTracker = new ProfileInfoViewModelProvider(localLazyProvider,
                localLazyProvider4, container.logOutUseCase, container.supportRepository);
        this.preferencesStore = new PaymentCardsProvider(localLazyProvider8, localLazyProvider, 1);
        this.ratingManager = new WebViewProviderFactory(container.notificationsRepository, 3);
        this.deepLinkHandler = new BusinessViewModelProvider(container.passcodeAttemptTracker,
                container.appStateRepository, localLazyProvider, container.logOutUseCase,
                localDependencyProviderFactory, 2);
        // One instance backs both linksFetcher and pinVerifier.
        JumioServiceProvider localIxrerexServiceProvider = new JumioServiceProvider(localInstanceProvider,
                localLazyProvider, container.appStateRepository, localLazyProvider9, 0);
        this.linksFetcher = new Fetcher(localIxrerexServiceProvider, localLazyProvider, 1);
        this.pinVerifier = new ViewModelDependencyProvider(localIxrerexServiceProvider, localLazyProvider,
                localLazyProvider5, provider, 1);
        this.authService = new NotificationSettingsProvider(container.passcodeAttemptTracker,
                container.logOutUseCase, 0);
        this.deviceRepository = new DependencyProviderFactory(localLazyProvider, container.appStateRepository,
                localDependencyProviderFactory, 2);
        this.biometricManager = new SignUpNavigationUseCase(localProviderFactory,
                UseCaseProvider.InstanceHolder.INSTANCE, localLazyProvider, 1);
        this.qrRepository = new DependencyProviderFactory(localLazyProvider10, localUploadFileContinuation,
                localLazyProvider4, 1);
        this.uploadManager = new JumioServiceProvider(localLazyProvider2,
                localLazyProvider, localLazyProvider4, localUploadFileContinuation, 1);
        this.imageLoader = new WaitListViewModelFactory(localLazyProvider, container.onboardingRepository,
                container.notificationsRepository, localLazyProvider5);
        // Taken from the container, not built here; featureFlags and reviewManager share it.
        TransfersProviderFactory localTransferProvider = container.imagesRepository;
        this.featureFlags = new FeatureProvider(localTransferProvider, 3);
        a_2<GiphyApiHolder> localLazyProvider14 = container.giphyApiHolder;
        this.localeManager = new ExportCsvProvider(localLazyProvider14, 1);
        this.themeManager = new ModuleProvider(container.requestsRepository, 1);
        this.clockSync = new TransferProvider(localLazyProvider, localLazyProvider2, 3);
        this.dialogController = new DependencyProvider(0, container.passcodeAttemptTracker);
        this.walletSummary = new TransactionDetailFactory(localLazyProvider, container.requestsRepository,
                container.transactionsRepository, localLazyProvider4, localUploadFileContinuation);
        this.paymentMethods = new AuthenticationFactory(localLazyProvider, provider, localLazyProvider5, 1);
        this.cardFetcher = new Fetcher(localLazyProvider5, provider, 2);
        this.bankAccounts = new ViewModelDependencyProvider(localLazyProvider, localLazyProvider10,
                localLazyProvider4, container.callToActionCardsViewModel, 0);
        this.pricingHelper = new DependencyProvider(6, container.externalPaymentFeeRepository);
        this.currencyFormatter = new OnboardingDependencyFactory(3, localLazyProvider);
        this.currencyRepository = new OnboardingServiceFactory(container.onboardingRepository,
                container.notificationsRepository, 0);
        this.exchangeRates = new BusinessViewModelProvider(localLazyProvider, localLazyProvider2,
                localLazyProvider4, container.statisticsRepository,
                container.ramadanRepository, 0);
        this.tokenFetcher = new Fetcher(localLazyProvider4, container.remoteConfigRepository, 0);
        this.onboardingManager = new WebViewProviderFactory(localLazyProvider4, 2);
        this.notificationPrefs = new DependencyProvider(3, localLazyProvider4);
        this.sharingManager = new ExportCsvServiceFactory(localLazyProvider, localLazyProvider4,
                localUploadFileContinuation, 1);
        this.reviewManager = new WebViewProviderFactory(localTransferProvider, 0);
        this.supportChannel = new PaymentCardsProvider(container.externalRequestRepository,
                container.userDetailsRepository, 2);
        this.inviteRepository = new OnboardingStateFactory(localLazyProvider6,
                localSignUpNavigationUseCase, localLazyProvider5, localLazyProvider,
                container.businessCallToActionCardsRepository);
        this.kycRepository = new CallToActionFactory(container.businessCallToActionCardsRepository,
                localLazyProvider4, SignUpAnalytics.InstanceHolder.INSTANCE,
                container.appRatingRepository, 0);
        this.verificationRepository = new PersonalCallToActionFactory(container.personalSignUpCallToActionCardRepository,
                container.callToActionCardsViewModel, localLazyProvider, localLazyProvider10,
                container.appRatingRepository);
        this.permissionsManager = new WebViewProviderFactory(localLazyProvider, 1);
        this.tutorialRepository = new OnboardingRepositoryFactory(localLazyProvider4,
                container.onboardingRepository, container.remoteConfigRepository, 0);
        this.pricingFormatter = new OnboardingDependencyFactory(0, localLazyProvider4);
        this.dateFormatter = new DependencyProvider(1, localLazyProvider);
        this.amountFormatter = new OnboardingDependencyFactory(1, container.remoteConfigRepository);
        // UploadFileContinuation instances take ints 2, 3, 0 and 4 with different first arguments.
        this.timeProvider = new UploadFileContinuation(localLazyProvider7, 0);
        this.storageManager = new ExportCsvProvider(container.zycRepository, 3);
        this.cryptoManager = new CallToActionFactory(container.zycRepository,
                localLazyProvider5, localLazyProvider, provider, 3);
        this.videoPlayer = new FeedbackProvider(localLazyProvider, container.appRatingRepository, 0);
        this.photoPicker = new PaymentCardsFactory(container.refundsRepository,
                localLazyProvider2, localLazyProvider, 1);
        this.documentScanner = new DependencyProviderFactory(container.invoicesRepository,
                localUploadFileContinuation, localUploadFileContinuation2, 4);
        this.gamificationStore = new GamificationProviderFactory(container.gamificationRepository, 4);
        this.fileDownloader = new FeedbackProvider(container.exportToCsvRepository,
                localUploadFileContinuation, 1);
        this.clipboardHelper = new app.transactions.viewmodels.WithdrawalViewModelFactory(container.withdrawalParamsRepository, localProviderFactory);
    }

    /**
     * Returns a new factory on each call, but the providers are the constructor's fields, so
     * repeated calls share them.
     */
    public final ViewModelFactory buildProviderMap() {
        // Maps each view model class to the provider that creates it.
        ArgumentChecks.checkNonnegative(77, "expectedSize");
        // 77 equals the number of put calls below; keep them in step when adding or removing an
        // entry.
        final ImmutableMap.Builder localBuilder = new ImmutableMap.Builder<>(77);
        // Taken from the parent component, so this provider is the ScreenComponent's instance
        // rather than one built here.
        localBuilder.put(SolsarioActivityViewModel.class, parentComponent.sessionComponent);
        localBuilder.put(MainViewModel.class, dataFetcher);
        localBuilder.put(WalletViewModel.class, profileRepository);
        localBuilder.put(EnterPhoneNumberViewModel.class, eventsLoader);
        localBuilder.put(VerifyPhoneNumberViewModel.class, paymentRepository);
        localBuilder.put(AccountInfoDelegateViewModel.class, syncScheduler);
        localBuilder.put(CreatePasscodeViewModel.class, userRepository);
        // EnableBiometricsFragment's view model has no slot in the map: built from CreatePasscodeViewModel's providers.
        localBuilder.put(EnableBiometricsViewModel.class, (a_2) () -> new EnableBiometricsViewModel((UserRepository) userRepository.userProvider.get(),
                (com.solsario.library.apputils.repositories.AppStateRepository) userRepository.appStateProvider.get(),
                (app.security.biometric.BiometricRepository) userRepository.biometricProvider.get()));
        // The delete-account sheets' view models have no slot either: the passcode check reads the passcode store.
        localBuilder.put(viewmodels.DeleteAccountInformationViewModel.class, (a_2) viewmodels.DeleteAccountInformationViewModel::new);
        localBuilder.put(viewmodel.AccountDeletionViewModel.class, (a_2) () -> new viewmodel.AccountDeletionViewModel(
                (app.security.biometric.PasscodeAttemptTracker) container.passcodeAttemptTracker.get()));
        localBuilder.put(HomeViewModel.class, cardsRepository);
        localBuilder.put(TransactionListViewModel.class, walletRepository);
        localBuilder.put(TopContactsViewModel.class, transactionsStore);
        localBuilder.put(TransactionComposerViewModel.class, requestsController);
        localBuilder.put(PaymentOptionsViewModel.class, notificationsRepository);
        localBuilder.put(EnterCardDetailsViewModel.class, contactsRepository);
        // Singleton providers are shared across every map this method builds.
        localBuilder.put(CardDetailsViewModel.class, CardDetailsViewModelProvider.Factory.INSTANCE);
        localBuilder.put(NotificationViewModel.class, NotificationViewModelProvider.Factory.INSTANCE);
        localBuilder.put(PrivacySecurityViewModel.class, locationProvider);
        localBuilder.put(ContactsViewModel.class, sessionProvider);
        localBuilder.put(TransferRequestsViewModel.class, cacheRepository);
        localBuilder.put(ReceiveViewModel.class, merchantRepository);
        localBuilder.put(BalanceCardViewModel.class, invoicesRepository);
        localBuilder.put(EnterCashOutAmountViewModel.class, payoutsRepository);
        localBuilder.put(EnterBeneficiaryNameViewModel.class, settingsStore);
        localBuilder.put(ConfirmCashoutViewModel.class, tipsController);
        localBuilder.put(SettingsViewModel.class, analyticsTracker);
        localBuilder.put(RaldaRexViewModel.class, preferencesStore);
        localBuilder.put(NotificationSettingsViewModel.class, ratingManager);
        localBuilder.put(EnterPasscodeViewModel.class, deepLinkHandler);
        localBuilder.put(KycIntroductionViewModel.class, linksFetcher);
        localBuilder.put(KycVerificationViewModel.class, pinVerifier);
        // This singleton provider still returns a new ScreenStateViewModel on every get.
        localBuilder.put(ScreenStateViewModel.class, ScreenStateViewModelProvider.InstanceHolder.INSTANCE);
        localBuilder.put(ChangePasscodeViewModel.class, authService);
        localBuilder.put(SessionViewModel.class, deviceRepository);
        localBuilder.put(EnterIbanViewModel.class, biometricManager);
        localBuilder.put(RecipientSelectorViewModel.class, qrRepository);
        localBuilder.put(LimitsViewModel.class, uploadManager);
        localBuilder.put(WaitListViewModel.class, imageLoader);
        localBuilder.put(MediaViewModel.class, featureFlags);
        localBuilder.put(GifViewModel.class, localeManager);
        localBuilder.put(ApproveMoneyRequestsViewModel.class, themeManager);
        localBuilder.put(ProfileInfoViewModel.class, clockSync);
        localBuilder.put(ModuleLookup.class, dialogController);
        localBuilder.put(TransactionDetailViewModel.class, walletSummary);
        localBuilder.put(StateViewModel.class, StateViewModelProvider.Holder.INSTANCE);
        // This singleton provider still returns a new EventsViewModel on every get.
        localBuilder.put(EventsViewModel.class, EventsViewModelProvider.InstanceHolder.INSTANCE);
        localBuilder.put(SignUpViewModel.class, paymentMethods);
        localBuilder.put(SignUpChallengeViewModel.class, cardFetcher);
        localBuilder.put(ComposerRecipientViewModel.class,
                ComposerRecipientViewModelProvider.InstanceHolder.INSTANCE);
        localBuilder.put(InviteViewModel.class, bankAccounts);
        localBuilder.put(ExternalPaymentFeeViewModel.class, pricingHelper);
        localBuilder.put(QrCodeViewModel.class, currencyFormatter);
        localBuilder.put(RequestPermissionViewModel.class, currencyRepository);
        localBuilder.put(BusinessViewModel.class, exchangeRates);
        localBuilder.put(InviteSuccessViewModel.class, tokenFetcher);
        localBuilder.put(TabNavigationViewModel.class,
                TabNavigationViewModelProvider.InstanceHolder.INSTANCE);
        localBuilder.put(ScratchCardSummaryViewModel.class, onboardingManager);
        localBuilder.put(ScratchAllCardsViewModel.class, notificationPrefs);
        localBuilder.put(ScratchCardStatusViewModel.class, sharingManager);
        localBuilder.put(WebViewFragmentViewModel.class, reviewManager);
        localBuilder.put(ExternalRequestComposerViewModel.class, supportChannel);
        localBuilder.put(OnboardingWebViewViewModel.class, inviteRepository);
        localBuilder.put(BusinessCallToActionCardsViewModel.class, kycRepository);
        localBuilder.put(PersonalCallToActionCardsViewModel.class, verificationRepository);
        localBuilder.put(BusinessBrandingViewModel.class, permissionsManager);
        localBuilder.put(SelectAccountTypeViewModel.class, tutorialRepository);
        localBuilder.put(LoginScreenReferralInfoViewModel.class, pricingFormatter);
        localBuilder.put(UploadTradeLicenseViewModel.class, dateFormatter);
        localBuilder.put(WelcomeFragmentViewModel.class, amountFormatter);
        localBuilder.put(PhoneNumberViewModel.class, timeProvider);
        localBuilder.put(ZycDocumentReaderViewModel.class, storageManager);
        localBuilder.put(ZycEventViewModel.class, ZycViewModelProvider.InstanceHolder.INSTANCE);
        localBuilder.put(ZycFaceLivenessViewModel.class, cryptoManager);
        localBuilder.put(FeedbackViewModel.class, videoPlayer);
        localBuilder.put(RefundsViewModel.class, photoPicker);
        localBuilder.put(InvoicesViewModel.class, documentScanner);
        localBuilder.put(GamificationViewModel.class, gamificationStore);
        // The contact detail screen's actions have no slot in the map: the view model takes nothing.
        localBuilder.put(app.contacts.viewmodels.ContactDetailViewModel.class, (a_2) app.contacts.viewmodels.ContactDetailViewModel::new);
        localBuilder.put(ExportToCsvViewModel.class, fileDownloader);
        localBuilder.put(WithdrawalViewModel.class, clipboardHelper);
        // Built from the builder's entry count and key/value array; each class must be put only
        // once.
        com.google.common.collect.ImmutableMap providerMap = RegularImmutableMap.create(localBuilder.size,
                localBuilder.alternatingKeysAndValues);
        // The factory holds only the classes put above.
        return new ViewModelFactory(providerMap);
    }

    /** ErrorFragment injects nothing. */
    public void inject() {
    }
}
