package app.di;

import androidx.activity.o_2;

import b50.a0_2;

import com.solsario.app.features.gamification.repositories.GamificationRepository;
import com.solsario.app.main.SolsarioApplication;
import com.solsario.library.apputils.repositories.AppStateRepository;

import app.calltoaction.PersonalSignUpCallToActionCardRepository;
import app.calltoaction.PersonalSignUpCallToActionCardRepositoryFactory;

import app.di2.NetworkModule;
import app.di2.PaymentInputAdapter;

import app.onboarding.viewmodels.OnboardingServiceFactory;
import app.onboarding.viewmodels.OnboardingRepositoryFactory;
import app.onboarding.viewmodels.OnboardingViewModelFactory;
import app.onboarding.viewmodels.OnboardingDependencyFactory;

import auth.AccessTokenInterceptor;

import java.util.Map;

import app.transactions.viewmodels.ServiceProvider;

import app.wallet.viewmodels.DependencyProvider;

import app.dynamicfeature.DynamicFeatureRepository;

import app.invite2.ViewModelDependencyProvider;

import app.transactions.api.TransactionsApi;

import app.user.repository.SupportRepository;
import app.user.repository.UserRepository;

// Application-level dependency graph; most providers are wrapped so each dependency is created once.
public final class ApplicationComponent implements di.ComponentProvider {
    /**
     * Reassigned only here in the constructor. Factories that need the application always receive
     * this holder; the application field itself is never passed to any of them.
     */
    public d10.c_2 instanceHolder;
    /**
     * Assigned before the null check. A null value still never reaches a factory, because the
     * constructor throws before instanceHolder or any provider is built.
     */
    public final SolsarioApplication application;
    /**
     * Field names often differ from what the generic argument holds. Go by the type:
     * walletRepository holds AuthenticationRepository, notificationManager holds
     * AccessTokenInterceptor, and featureFlags holds UserApi.
     */
    public v10.a_2<n9.c_2> networkConfig;

    public v10.a_2<k9.c_2> storageClient;
    public v10.a_2<k9.d_2> cacheStorage;
    public v10.a_2<c9.b_2> accountRepository;
    /**
     * ioDispatcher, mainDispatcher and clock are all v10.a_2<a0_2>, so the compiler cannot catch
     * one being passed where another is meant. Check the argument position against each factory's
     * constructor.
     */
    public v10.a_2<a0_2> ioDispatcher;
    public v10.a_2<a0_2> mainDispatcher;

    public v10.a_2<store.interfaces.Store> remoteDataSource;
    public v10.a_2<app.remoteconfig.RemoteConfigRepository> localDataSource;
    public v10.a_2<app.state4.ForceUpdateChecker> connectivityMonitor;
    public v10.a_2<AppStateRepository> appStateRepository;
    /**
     * There are two Network2 providers. This one comes from accountRepository, and secureStore
     * comes from accountStore, which also receives the walletRepository and AccessTokenInterceptor
     * providers. APIs are split between them by which one they are built from.
     */
    public v10.a_2<app.network2.Network2> preferencesStore;
    public v10.a_2<authentication.api.AuthenticateApi> userSessionRepository;
    public v10.a_2<app.factories.RefreshTokenDelegate> tokenProvider;
    public v10.a_2<app.factories.AccessTokenDelegate> authInterceptor;
    public v10.a_2<auth.repository.AuthenticationRepository> walletRepository;
    public v10.a_2<AccessTokenInterceptor> notificationManager;
    /**
     * Same type as accountRepository, but built with the authentication and interceptor providers
     * as extra arguments. Swapping the two in a factory call will still compile.
     */
    public v10.a_2<c9.b_2> accountStore;
    public v10.a_2<app.network2.Network2> secureStore;
    public v10.a_2<app.account.events.UserApi> featureFlags;

    public v10.a_2<app.user.repository.StoreHolder> paymentRouter;
    /**
     * Kept as the factory instance without going through d10.a_2.a, unlike most neighbours. It is
     * passed to transferRepository in that form.
     */
    public app.transfers.TransfersProviderFactory analyticsTracker;
    public v10.a_2<app.upload.api.FileUploadApi> contactsRepository;
    public v10.a_2<cloudstorage.repository.FileUploadRepository> transferRepository;
    public v10.a_2<app.user.repository.QrCodeDataRepository> paymentProcessor;
    public v10.a_2 orderFactory;
    public v10.a_2<a0_2> clock;
    public v10.a_2<UserRepository> apiService;
    public v10.a_2<app.invoices.repository.ExternalRequestRepository> pushRegistry;
    public v10.a_2<diagnostics.RemoteLogger> cardRepository;
    public v10.a_2<app.transfer.TransferApi> kycRepository;
    public v10.a_2<app.notifications.api.NotificationsApi> profileRepository;
    public v10.a_2<app.network3.NetworkMonitor> settingsStore;
    public v10.a_2<app.notifications.NotificationsRepository> transactionRepository;
    public v10.a_2<work.WorkQueryRepository> exchangeRateRepository;
    public v10.a_2<app.transfer.flows.TransferRepository> billingRepository;
    public v10.a_2<app.requests.RequestsApi> inviteRepository;
    public v10.a_2<app.requests.approvals.RequestsRepository> rewardsRepository;
    public v10.a_2<app.transfers.TransferItemsList> analyticsRepository;
    public v10.a_2<androidx.work.Configuration> workManager;


    public v10.a_2<app.deeplinks.DeepLinksDataRepository> loyaltyRepository;
    public v10.a_2<SupportRepository> onboardingRepositoryFactory;
    public v10.a_2<app.promotion.ReferralApi> currencyRepository;
    public v10.a_2<app.promotion.ReferralUnauthApi> currencyConverter;
    public v10.a_2<app.signup.challenges.SignUpRepository> refundRepository;
    public v10.a_2<referral.ReferralRepository> walletBalanceRepository;
    public v10.a_2<keyboard.ContextHolder> fileUploader;
    public v10.a_2<DynamicFeatureRepository> verificationRepository;
    /**
     * The map is keyed by String. Its value type is wildcarded, so a handler's concrete
     * notification type cannot be checked when it is looked up.
     */
    public v10.a_2<
            Map<String, app.payment2.PaymentRequestHandler<? extends app.payment2.MappedNotification>>>
            handlersByType;

    public v10.a_2<wallet.api.WalletApi> chatRepository;
    public v10.a_2<TransactionsApi> scanRepository;
    public v10.a_2<app.withdrawals.WithdrawalsApi> messagingRepository;
    public v10.a_2<app.withdrawals.repositories.WithdrawalsRepository> notificationRepository;
    public v10.a_2<refunds.RefundsApi> contactSyncer;
    public v10.a_2<app.refunds.repository.RefundsRepository> bankLinkRepository;
    public v10.a_2<app.transactions.api.InvoicesApi> cardIssuingRepository;
    public v10.a_2<app.invoices.repository.InvoicesRepository> offerRepository;
    public v10.a_2<app.invoices.repository.TransactionsRepository> offerCatalog;
    public v10.a_2<app.wallet.repository.WalletRepository> recipientRepository;
    public v10.a_2<keyboard.ZiiboardSetup> fileDownloader;
    public v10.a_2<app.onboarding2.CountryCodesRepository> biometricAuth;
    public v10.a_2<app.settings.api.RaldaRexRepository> ledgerRepository;
    public v10.a_2<app.raldarex.RaldaRexRepository> referralRepository;
    public v10.a_2<app.security.biometric.PasscodeAttemptTracker> pinRepository;
    public v10.a_2<ramadan.RamadanRepository> documentRepository;
    public v10.a_2<app.contacts2.ContactsApi> paymentMethodRepository;
    public v10.a_2<app.contacts3.ContactsRepository> sessionManager;
    public v10.a_2<app.paymentcards.PaymentCardApi> deepLinkRouter;
    public v10.a_2<app.cards.service.CardService> feeCalculator;
    public v10.a_2<app.wallet.repository.StoreRepository> recipientLookup;
    public v10.a_2<app.bankaccounts.BankAccountsApi> payoutRepository;
    public v10.a_2<app.withdrawals.repositories.WithdrawalParamsRepository> messageStore;
    public ViewModelDependencyProvider retryPolicy;
    public v10.a_2<app.onboarding.api.OnboardingApi> sendMoneyRepository;
    public v10.a_2<app.onboarding.api.BusinessOnboardingApi> requestMoneyRepository;
    public v10.a_2<app.onboarding2.OnboardingRepository> contactsSync;
    public v10.a_2<c60.b_2> imageLoader;
    public v10.a_2<okhttp3.OkHttpClient> httpClient;
    public v10.a_2<retrofit2.Converter.Factory> webSocketFactory;
    public v10.a_2<app.search.api.SearchApi> vaultRepository;
    public v10.a_2<app.giphy2.GiphyApiHolder> splashRouter;
    public v10.a_2<appRating.AppRatingRepository> onboardingRepository;
    public v10.a_2<app.calltoaction.CallToActionCardsViewModel> kybRepository;
    public v10.a_2<wallet.api.QrCodeFeeApi> chatSocket;
    public v10.a_2<app.wallet.repository.ExternalPaymentFeeRepository> chatUseCase;
    public v10.a_2<GamificationRepository> gamificationRepository;
    public v10.a_2<app.gamification.api.StatisticsApi> badgeRepository;
    public v10.a_2<app.gamification.di.StatisticsRepository> rewardProgress;
    public v10.a_2<app.transactions.api.UserDetailsApi> offerRedeemer;
    public v10.a_2<app.invoices.repository.UserDetailsRepository> offerSearch;
    public v10.a_2<localization.CopyProvider> locationRepository;
    public v10.a_2<app.calltoaction.BusinessCallToActionCardsRepository> bankAccountRepository;
    public v10.a_2<PersonalSignUpCallToActionCardRepository> securityRepository;
    public v10.a_2<zyc.ZycApi> inAppMessaging;
    public v10.a_2<app.zyc.verification.ZycRepository> supportRepository;
    public v10.a_2<exportcsv.ExportToCsvRepository> helpCenterRepository;

    /**
     * Set by the field initializer, which runs before the constructor body. It already refers to
     * this instance before anything below executes.
     */
    public final ApplicationComponent selfComponent = this;

    public ApplicationComponent(
            NetworkModule networkModule,
            app.di2.AppUtils appUtils,
            concurrency.CoroutineScopeFactory coroutineScopeFactory,
            di.StoreModule uiUtils,
            modules.FileUploadModule painterUtils,
            PaymentInputAdapter paymentInputAdapter,
            app.giphy.GiphyNetworkModule giphyNetworkModule,
            support.SupportModule module,
            elderio.DelayKt delayKt,
            app.di3.ServiceModule serviceModule,
            app.di2.MixpanelLogger mixpanelLogger,
            o_2 activityHelpers,
            app.dependencies.DependencyModule dependency,
            SolsarioApplication solsarioApplicationParam) {

        application = solsarioApplicationParam;
        // Fails fast on a null application before any provider exists, so no factory is ever built
        // around a null instance.
        if (solsarioApplicationParam == null) {

            throw new NullPointerException("instance cannot be null");
        }
        instanceHolder = new d10.c_2<SolsarioApplication>(solsarioApplicationParam);

        // Each factory receives the current value of the fields it is given. A field must
        // therefore be assigned above every line that passes it. Moving a line above its
        // dependencies hands that factory null without a compile error.
        this.networkConfig = d10.a_2.a(new app.di3.ServiceProvider(networkModule,
                instanceHolder,2
        ));
        this.storageClient = d10.a_2.a(
                new app.inject2.ConfigProvider(
                        3,
                        networkModule));
        this.cacheStorage = d10.a_2.a(
                new app.inject2.ExecutorProvider(2, networkModule));
        // Needs networkConfig, storageClient and cacheStorage, so it must stay below all three.
        this.accountRepository = d10.a_2.a(
                new app.onboarding2.ProvidersFactory(networkModule, instanceHolder
                        ,networkConfig, storageClient, cacheStorage));

        this.ioDispatcher = d10.a_2.a(
                new app.inject2.ExecutorProvider(
                        1, coroutineScopeFactory));

        this.mainDispatcher = d10.a_2.a(
                new app.inject2.RemoteConfigProvider(
                        1, coroutineScopeFactory));
        // The raw local followed by a cast is an unchecked conversion. A factory yielding the
        // wrong type compiles, and the mismatch only shows as a ClassCastException where an
        // element is used. The same applies to every scoped local below.
        v10.a_2 scopedRemoteDataSource = d10.a_2.a(new exportcsv.ExportCsvServiceFactory(uiUtils, instanceHolder,mainDispatcher));
        this.remoteDataSource = (v10.a_2<store.interfaces.Store>) scopedRemoteDataSource;

        this.localDataSource = d10.a_2.a(
                new app.inject2.SingletonProvider(
                        1,
                        module));
        v10.a_2 scopedConnectivityMonitor = d10.a_2.a(
                new app.di2.NetworkServiceProvider5(painterUtils, localDataSource,
                        3
                ));
        this.connectivityMonitor = (v10.a_2<app.state4.ForceUpdateChecker>) scopedConnectivityMonitor;
        this.appStateRepository =
                d10.a_2.a(new feedback.StateProviderFactory(remoteDataSource, connectivityMonitor,3));
        // Built from accountRepository, not accountStore. That keeps it independent of the
        // authentication chain, so APIs built on it can be created before walletRepository exists.
        this.preferencesStore = d10.a_2.a(new ServiceProvider(networkModule,
                accountRepository, ioDispatcher, appStateRepository, instanceHolder));
        // AuthenticateApi has to come from preferencesStore. walletRepository depends on it,
        // accountStore depends on walletRepository, and secureStore depends on accountStore, so
        // building it from secureStore would make the graph circular.
        this.userSessionRepository = d10.a_2.a(
                new app.di2.NetworkServiceProvider1(
                        appUtils, preferencesStore, 0));
        v10.a_2 scopedTokenProvider = d10.a_2.a(
                new app.factories.ModuleProvider(remoteDataSource, 0));
        this.tokenProvider = (v10.a_2<app.factories.RefreshTokenDelegate>) scopedTokenProvider;
        v10.a_2 scopedAuthInterceptor = d10.a_2.a(
                new app.factories.FeatureProvider(remoteDataSource, 0));
        this.authInterceptor = (v10.a_2<app.factories.AccessTokenDelegate>) scopedAuthInterceptor;
        // Combines the AuthenticateApi, RefreshTokenDelegate and AccessTokenDelegate providers.
        // All three must be assigned above.
        v10.a_2 scopedWalletRepository = d10.a_2.a(
                new auth.repository.AuthenticationRepositoryFactory(
                        userSessionRepository, tokenProvider, authInterceptor, 0));
        this.walletRepository = (v10.a_2<auth.repository.AuthenticationRepository>) scopedWalletRepository;
        // Held only in a local, so no other field shares this factory; notificationManager is its
        // only consumer.
        v10.a_2 delayRef = new app.factory.CompositeProvider(
                delayKt, appStateRepository, remoteDataSource, 0);
        v10.a_2 scopedNotificationManager = d10.a_2.a(
                new app.wallet.viewmodels.AccessTokenInterceptorProvider(
                        networkModule, walletRepository, delayRef, ioDispatcher));
        this.notificationManager = (v10.a_2<AccessTokenInterceptor>) scopedNotificationManager;
        // The only place the AccessTokenInterceptor provider enters a client chain. Everything
        // built on secureStore inherits it, and everything built on preferencesStore does not.
        this.accountStore = d10.a_2.a(
                new app.di2.ApolloClientFactory(networkModule
                        , instanceHolder,
                        walletRepository, notificationManager, networkConfig, storageClient,
                        cacheStorage));
        // Most API providers below take secureStore. Those that take preferencesStore instead
        // (currencyConverter, ledgerRepository, requestMoneyRepository) do not go through
        // accountStore.
        this.secureStore = d10.a_2.a(
                new ServiceProvider(networkModule,
                        accountStore, ioDispatcher, appStateRepository, instanceHolder));
        this.featureFlags = d10.a_2.a(
                new app.di2.NetworkServiceProvider3(
                        appUtils, secureStore, 2));
        this.paymentRouter = d10.a_2.a(
                new app.factories.ModuleProvider(remoteDataSource, 2));
        this.analyticsTracker =
                new app.transfers.TransfersProviderFactory(instanceHolder,ioDispatcher,2);

        this.contactsRepository = d10.a_2.a(
                new app.factory.CompositeProvider(
                        appUtils, secureStore, ioDispatcher, 1));

        this.transferRepository = d10.a_2.a(
                new app.onboarding.viewmodels.DependencyProvider(painterUtils, instanceHolder, analyticsTracker, contactsRepository));
        this.paymentProcessor = d10.a_2.a(
                new OnboardingServiceFactory(instanceHolder, ioDispatcher,
                        3));
        this.orderFactory = new app.factory.RepositoryProvider(delayKt, walletRepository, 0);
        v10.a_2 scopedClock = d10.a_2.a(new app.inject2.ConfigProvider(2,
                coroutineScopeFactory));
        this.clock = (v10.a_2<a0_2>) scopedClock;

        // Ten positional arguments, three of which share the a0_2 type (clock, ioDispatcher,
        // mainDispatcher). The order must follow UserRepositoryFactory's constructor exactly.
        // Every field it takes is assigned above, and transferRepository in turn needs
        // analyticsTracker and contactsRepository.
        this.apiService = d10.a_2.a(
                new app.user.repository.UserRepositoryFactory(
                        featureFlags,
                        paymentRouter,
                        transferRepository,
                        remoteDataSource,
                        paymentProcessor,
                        localDataSource,
                        orderFactory,
                        clock,
                        ioDispatcher,
                        mainDispatcher));
        // The SecureStoreProviderFactory is created inline, so it is owned by this provider alone.
        // helpCenterRepository builds its own with a different integer.
        v10.a_2 scopedPushRegistry = d10.a_2.a(
                new OnboardingDependencyFactory(
                        2, new app.securestore.SecureStoreProviderFactory(secureStore,
                        2)));
        this.pushRegistry = (v10.a_2<app.invoices.repository.ExternalRequestRepository>) scopedPushRegistry;
        v10.a_2 scopedCardRepository = d10.a_2.a(
                new work.DependencyFactory(activityHelpers,
                        instanceHolder));
        this.cardRepository = (v10.a_2<diagnostics.RemoteLogger>) scopedCardRepository;
        this.kycRepository =
                d10.a_2.a(new app.di2.NetworkServiceProvider2(appUtils, secureStore,2));

        // Same factory class and arguments as userSessionRepository's and scanRepository's, except
        // the trailing integer and the store. The three results are stored under different types,
        // so the integer must stay paired with this field's type.
        v10.a_2 scopedProfileRepository = d10.a_2.a(
                new app.di2.NetworkServiceProvider1(appUtils, secureStore, 1));
        this.profileRepository = (v10.a_2<app.notifications.api.NotificationsApi>) scopedProfileRepository;
        this.settingsStore = d10.a_2.a(
                new app.di2.AppServiceFactory(networkModule, instanceHolder, 0));

        // transactionRepository (NotificationsRepository) is passed to many later factories. Those
        // include billingRepository, rewardsRepository, refundRepository, walletBalanceRepository,
        // the withdrawals and refunds repositories, offerRepository, recipientRepository and
        // retryPolicy. This line must stay above all of them.
        v10.a_2 scopedTransactionRepository = d10.a_2.a(
                new app.notifications.ServiceFactory(profileRepository, instanceHolder, apiService, settingsStore,
                        ioDispatcher, appStateRepository, 0));
        this.transactionRepository = (v10.a_2<app.notifications.NotificationsRepository>) scopedTransactionRepository;
        this.exchangeRateRepository =
                d10.a_2.a(new work.DependencyFactory(instanceHolder, appStateRepository, 0));
        // Needs kycRepository, transactionRepository, exchangeRateRepository and clock. The same
        // factory class, given different arguments and a different integer, produces
        // refundRepository's SignUpRepository.
        v10.a_2 scopedBillingRepository = d10.a_2.a(
                new OnboardingViewModelFactory(
                        kycRepository, transactionRepository, remoteDataSource, instanceHolder,
                        exchangeRateRepository, clock, 2));
        this.billingRepository = (v10.a_2<app.transfer.flows.TransferRepository>) scopedBillingRepository;
        this.inviteRepository =
                d10.a_2.a(new app.di2.ApiServiceFactory(
                        appUtils, secureStore,1));
        v10.a_2 scopedRewardsRepository = d10.a_2.a(
                new app.notifications.ServiceFactory(inviteRepository, instanceHolder,
                        walletRepository, remoteDataSource, transactionRepository,
                        exchangeRateRepository, 1));
        this.rewardsRepository = (v10.a_2<app.requests.approvals.RequestsRepository>) scopedRewardsRepository;
        // Takes billingRepository and rewardsRepository, so it must follow both. workManager
        // depends on it directly below.
        this.analyticsRepository = d10.a_2.a(
                new app.transfers.TransfersProviderFactory(billingRepository, rewardsRepository, 0));
        v10.a_2 scopedWorkManager =
                (v10.a_2<androidx.work.Configuration>) d10.a_2.a(new app.di3.ServiceProvider(serviceModule, analyticsRepository,
                        0));
        workManager = (v10.a_2<androidx.work.Configuration>) scopedWorkManager;
        this.loyaltyRepository = d10.a_2.a(
                new work.DependencyFactory(mainDispatcher, instanceHolder, 1));
        this.onboardingRepositoryFactory = d10.a_2.a(
                new app.onboarding.viewmodels.OnboardingRepositoryFactory(apiService,
                        appStateRepository
                        , mainDispatcher
                        , 1));
        this.currencyRepository =
                d10.a_2.a(new app.di2.NetworkServiceProvider5(appUtils, secureStore,1));

        // ReferralUnauthApi comes from preferencesStore, while currencyRepository's ReferralApi
        // comes from secureStore. walletBalanceRepository takes both.
        v10.a_2 scopedCurrencyConverter =
                (v10.a_2<app.promotion.ReferralUnauthApi>) d10.a_2.a(
                        new app.di2.RepositoryFactory(appUtils, preferencesStore, 0));
        currencyConverter = (v10.a_2<app.promotion.ReferralUnauthApi>) scopedCurrencyConverter;
        // Builds a GamificationProviderFactory inline over secureStore. That factory class appears
        // three more times with other arguments and integers, each stored under a different type.
        v10.a_2 scopedRefundRepository = d10.a_2.a(
                new OnboardingViewModelFactory(apiService,
                        new app.dynamicfeature.GamificationProviderFactory(secureStore, 3),
                        remoteDataSource, instanceHolder, transactionRepository,
                        mainDispatcher, 1));
        refundRepository = (v10.a_2<app.signup.challenges.SignUpRepository>) scopedRefundRepository;
        // Nine dependencies, including refundRepository and both referral APIs. It must stay below
        // all of them, and the three call-to-action providers need it in turn.
        v10.a_2 scopedWalletBalanceRepository = d10.a_2.a(
                new referral.ReferralRepositoryFactory(
                        loyaltyRepository, remoteDataSource, currencyRepository, currencyConverter,
                        apiService, refundRepository, instanceHolder, transactionRepository,
                        mainDispatcher));
        this.walletBalanceRepository = (v10.a_2<referral.ReferralRepository>) scopedWalletBalanceRepository;
        v10.a_2 scopedFileUploader = d10.a_2.a(
                new app.factories.ModuleProvider(instanceHolder, 3));
        this.fileUploader = (v10.a_2<keyboard.ContextHolder>) scopedFileUploader;
        v10.a_2 scopedVerificationRepository = d10.a_2.a(
                new app.dynamicfeature.GamificationProviderFactory(instanceHolder, 0));
        this.verificationRepository = (v10.a_2<DynamicFeatureRepository>) scopedVerificationRepository;
        // The MapProvider's result is cast to the full generic map type. Entries that are not
        // PaymentRequestHandler instances only fail when read.
        handlersByType =
                (v10
                        .a_2<
                                Map<
                                        String,
                                        app.payment2.PaymentRequestHandler<? extends app.payment2.MappedNotification>>>)
                        d10.a_2.a(new app.inject2.StatusMapProvider(1, paymentInputAdapter));

        this.chatRepository =
                d10.a_2.a(new app.di2.NetworkServiceProvider5(appUtils, secureStore, 2));
        this.scanRepository =
                d10.a_2.a(
                        new app.di2.NetworkServiceProvider1(appUtils,secureStore, 2));

        v10.a_2 scopedMessagingRepository = d10.a_2.a(
                new app.di2.RepositoryFactory(appUtils, secureStore,1));
        this.messagingRepository = (v10.a_2<app.withdrawals.WithdrawalsApi>) scopedMessagingRepository;

        // notificationRepository (WithdrawalsRepository) pairs messagingRepository's
        // WithdrawalsApi with transactionRepository. messageStore and onboardingRepository use it
        // later.
        v10.a_2 scopedNotificationRepository = d10.a_2.a(new app.settings2.NotificationSettingsProvider(messagingRepository, transactionRepository, 1));
        this.notificationRepository =
                (v10.a_2<app.withdrawals.repositories.WithdrawalsRepository>) scopedNotificationRepository;
        v10.a_2 scopedContactSyncer =
                d10.a_2.a(new app.dynamicfeature.GamificationProviderFactory(secureStore,2));
        this.contactSyncer = (v10.a_2<refunds.RefundsApi>) scopedContactSyncer;
        v10.a_2 scopedBankLinkRepository = d10.a_2.a(new app.bankaccounts.repository.ProviderFactory(contactSyncer, transactionRepository, 1));
        this.bankLinkRepository =
                (v10.a_2<app.refunds.repository.RefundsRepository>) scopedBankLinkRepository;
        v10.a_2 scopedCardIssuingRepository =
                d10.a_2.a(
                        new app.common.CommonProviderFactory(5, secureStore));
        this.cardIssuingRepository =
                (v10.a_2<app.transactions.api.InvoicesApi>) scopedCardIssuingRepository;

        v10.a_2 scopedOfferRepository = d10.a_2.a(
                new app.onboarding2.ProvidersFactory(
                        cardIssuingRepository,
                        instanceHolder,
                        remoteDataSource,
                        exchangeRateRepository,
                        transactionRepository,
                        1));
        this.offerRepository =
                (v10.a_2<app.invoices.repository.InvoicesRepository>) scopedOfferRepository;
        // Joins nine earlier providers: the TransactionsApi, authentication, transfer, withdrawal,
        // request, referral, refund and invoice providers. Every one must be assigned above.
        // recipientRepository, onboardingRepository, rewardProgress and bankAccountRepository
        // depend on the result.
        v10.a_2 scopedOfferCatalog = d10.a_2.a(
                new app.invoices.repository.TransactionsRepositoryFactory(
                        scanRepository,
                        walletRepository,
                        instanceHolder,
                        billingRepository,
                        notificationRepository,
                        rewardsRepository,
                        walletBalanceRepository,
                        bankLinkRepository,
                        offerRepository));
        this.offerCatalog =
                (v10.a_2<app.invoices.repository.TransactionsRepository>) scopedOfferCatalog;
        // Needs offerCatalog, so it cannot move above the block that builds it.
        v10.a_2 scopedRecipientRepository = d10.a_2.a(
                new app.wallet.repository.WalletRepositoryFactory(chatRepository, apiService, remoteDataSource, offerCatalog, transactionRepository));
        this.recipientRepository =
                (v10.a_2<app.wallet.repository.WalletRepository>) scopedRecipientRepository;
        fileDownloader =
                (v10.a_2<keyboard.ZiiboardSetup>)
                        d10.a_2.a(
                                new feedback.StateProviderFactory(
                                        instanceHolder,
                                        remoteDataSource,
                                        2));
        biometricAuth = d10.a_2.a(
                new app.di2.AppServiceFactory(painterUtils, instanceHolder, 1));

        // Built on preferencesStore. referralRepository wraps this RaldaRexRepository API and
        // is a different RaldaRexRepository type from another package.
        v10.a_2 scopedLedgerRepository = d10.a_2.a(
                new app.di2.MultiServiceFactory(appUtils, preferencesStore,
                        0
                ));
        this.ledgerRepository = (v10.a_2<app.settings.api.RaldaRexRepository>) scopedLedgerRepository;
        v10.a_2 scopedReferralRepository = d10.a_2.a(
                new app.bankaccounts.repository.ProviderFactory(
                        ledgerRepository, remoteDataSource, 2));
        this.referralRepository = (v10.a_2<app.raldarex.RaldaRexRepository>) scopedReferralRepository;
        v10.a_2 scopedPinRepository = d10.a_2.a(new app.common.CommonProviderFactory(4, remoteDataSource));
        this.pinRepository = (v10.a_2<app.security.biometric.PasscodeAttemptTracker>) scopedPinRepository;
        v10.a_2 scopedDocumentRepository = d10.a_2.a(new app.onboarding.viewmodels.OnboardingSimpleFactory(localDataSource, 1));
        this.documentRepository = (v10.a_2<ramadan.RamadanRepository>) scopedDocumentRepository;
        v10.a_2 scopedPaymentMethodRepository = d10.a_2.a(new app.di2.NetworkServiceProvider4(appUtils, secureStore, 0));
        this.paymentMethodRepository = (v10.a_2<app.contacts2.ContactsApi>) scopedPaymentMethodRepository;
        v10.a_2 scopedSessionManager = d10.a_2.a(
                new app.contacts3.ContactsRepositoryFactory(
                        paymentMethodRepository, instanceHolder, apiService, remoteDataSource, clock,
                        appStateRepository));
        this.sessionManager = (v10.a_2<app.contacts3.ContactsRepository>) scopedSessionManager;
        v10.a_2 scopedDeepLinkRouter = d10.a_2.a(new app.di2.NetworkServiceProvider3(appUtils, secureStore,1));
        this.deepLinkRouter =
                (v10.a_2<app.paymentcards.PaymentCardApi>) scopedDeepLinkRouter;
        v10.a_2 scopedFeeCalculator = d10.a_2.a(new app.di2.ApiServiceFactory(appUtils, secureStore,0));
        this.feeCalculator = (v10.a_2<app.cards.service.CardService>) scopedFeeCalculator;
        v10.a_2 scopedRecipientLookup = d10.a_2.a(new app.onboarding.viewmodels.OnboardingSimpleFactory(remoteDataSource, 5));
        this.recipientLookup = (v10.a_2<app.wallet.repository.StoreRepository>) scopedRecipientLookup;
        v10.a_2 scopedPayoutRepository = d10.a_2.a(
                new app.di2.NetworkServiceProvider2(appUtils, secureStore, 0)
        );
        this.payoutRepository = (v10.a_2<app.bankaccounts.BankAccountsApi>) scopedPayoutRepository;
        // Needs the WithdrawalsApi, remoteDataSource and the WalletRepository provider, so it must
        // follow recipientRepository.
        v10.a_2 scopedMessageStore = d10.a_2.a(
                new ViewModelDependencyProvider(messagingRepository,
                        remoteDataSource, recipientRepository, mainDispatcher, 3));
        this.messageStore = (v10.a_2<app.withdrawals.repositories.WithdrawalParamsRepository>) scopedMessageStore;

        // Same class as messageStore's factory but a different constructor, and stored as the
        // instance itself rather than through d10.a_2.a.
        this.retryPolicy =
                new ViewModelDependencyProvider(
                        delayKt,
                        appStateRepository,
                        transactionRepository,
                        remoteDataSource);
        v10.a_2 scopedSendMoneyRepository = d10.a_2.a(new app.di2.NetworkServiceProvider2(appUtils, secureStore,1));
        this.sendMoneyRepository = (v10.a_2<app.onboarding.api.OnboardingApi>) scopedSendMoneyRepository;
        requestMoneyRepository =
                d10.a_2.a(new app.di2.NetworkServiceProvider3(appUtils, preferencesStore, 0));

        v10.a_2 scopedContactsSync = d10.a_2.a(
                new app.onboarding2.ProvidersFactory(remoteDataSource,
                        sendMoneyRepository, requestMoneyRepository, loyaltyRepository,
                        mainDispatcher, 0));
        this.contactsSync = (v10.a_2<app.onboarding2.OnboardingRepository>) scopedContactsSync;
        // Giphy chain in dependency order: imageLoader feeds httpClient, httpClient and
        // webSocketFactory feed vaultRepository, and vaultRepository feeds splashRouter. All of
        // them start from giphyNetworkModule.
        v10.a_2 scopedImageLoader = d10.a_2.a(new app.inject2.ConfigProvider(1,
                giphyNetworkModule));
        this.imageLoader = (v10.a_2<c60.b_2>) scopedImageLoader;
        v10.a_2 scopedHttpClient = d10.a_2.a(
                new app.di3.ServiceProvider(giphyNetworkModule, imageLoader, 1));
        this.httpClient = (v10.a_2<okhttp3.OkHttpClient>) scopedHttpClient;
        v10.a_2 scopedWebSocketFactory = d10.a_2.a(new app.giphy.GiphyConverterFactoryProvider(giphyNetworkModule));
        this.webSocketFactory = (v10.a_2<retrofit2.Converter.Factory>) scopedWebSocketFactory;
        v10.a_2 scopedVaultRepository = d10.a_2.a(new app.giphy.GiphyApiProvider(giphyNetworkModule,
                httpClient,
                webSocketFactory));
        this.vaultRepository = (v10.a_2<app.search.api.SearchApi>) scopedVaultRepository;
        v10.a_2 scopedSplashRouter = d10.a_2.a(new app.dynamicfeature.GamificationProviderFactory(vaultRepository, 1));
        this.splashRouter = (v10.a_2<app.giphy2.GiphyApiHolder>) scopedSplashRouter;

        // Takes offerCatalog, notificationRepository, apiService and an inline RepositoryProvider
        // over the dependency module. It must follow all of them and precede kybRepository and
        // bankAccountRepository.
        v10.a_2 scopedOnboardingRepository = d10.a_2.a(new appRating.AppRatingRepositoryFactory(remoteDataSource, offerCatalog, notificationRepository,
                apiService, localDataSource, new app.factory.RepositoryProvider(dependency, instanceHolder, 1), mainDispatcher));
        this.onboardingRepository = (v10.a_2<appRating.AppRatingRepository>) scopedOnboardingRepository;

        // One of the last consumers. It needs sessionManager, recipientRepository,
        // walletBalanceRepository and onboardingRepository, all assigned above.
        v10.a_2 scopedKybRepository = d10.a_2.a(new app.calltoaction.CallToActionCardsViewModelFactory(appStateRepository,
                apiService, sessionManager, recipientRepository, walletBalanceRepository, remoteDataSource,
                localDataSource, onboardingRepository,
                mainDispatcher));
        this.kybRepository = (v10.a_2<app.calltoaction.CallToActionCardsViewModel>) scopedKybRepository;
        v10.a_2 scopedChatSocket = d10.a_2.a(
                new app.di2.NetworkServiceProvider4(appUtils, secureStore, 1));
        this.chatSocket = (v10.a_2<wallet.api.QrCodeFeeApi>) scopedChatSocket;

        // FeatureProvider's integer differs across its uses (0 for authInterceptor, 4 for
        // offerSearch), and each result has a different type. Keep the integer with this field.
        v10.a_2 scopedChatUseCase = d10.a_2.a(new app.factories.FeatureProvider(chatSocket,1));
        this.chatUseCase = (v10.a_2<app.wallet.repository.ExternalPaymentFeeRepository>) scopedChatUseCase;
        v10.a_2 scopedGamificationRepository = d10.a_2.a(
                new app.transfers.TransfersProviderFactory(
                        remoteDataSource,
                        mainDispatcher,
                        1));
        this.gamificationRepository =
                (v10.a_2<GamificationRepository>) scopedGamificationRepository;
        v10.a_2 scopedBadgeRepository = d10.a_2.a(
                new app.di2.MultiServiceFactory(appUtils, secureStore, 1));
        this.badgeRepository = (v10.a_2<app.gamification.api.StatisticsApi>) scopedBadgeRepository;
        // Requires gamificationRepository, offerCatalog, apiService and badgeRepository.
        // badgeRepository is assigned immediately above, so this line cannot move up.
        v10.a_2 scopedRewardProgress = d10.a_2.a(
                new app.gamification.di.ServiceProviderFactory(remoteDataSource, gamificationRepository,
                        instanceHolder, offerCatalog,  apiService, badgeRepository, mainDispatcher, 0));
        this.rewardProgress = (v10.a_2<app.gamification.di.StatisticsRepository>) scopedRewardProgress;
        v10.a_2 scopedOfferRedeemer = d10.a_2.a(new app.di2.NetworkServiceProvider4(appUtils, secureStore, 2));
        this.offerRedeemer = (v10.a_2<app.transactions.api.UserDetailsApi>) scopedOfferRedeemer;
        v10.a_2 scopedOfferSearch = d10.a_2.a(
                new app.factories.FeatureProvider(offerRedeemer, 4));
        this.offerSearch = (v10.a_2<app.invoices.repository.UserDetailsRepository>) scopedOfferSearch;
        v10.a_2 scopedLocationRepository = d10.a_2.a(
                new app.di2.MultiServiceFactory(mixpanelLogger, instanceHolder, 2));
        this.locationRepository = (v10.a_2<localization.CopyProvider>) scopedLocationRepository;
        // Needs locationRepository, built on the line above from the logger and the application
        // holder. refundRepository, walletBalanceRepository and onboardingRepository must also be
        // assigned first.
        v10.a_2 scopedBankAccountRepository = d10.a_2.a(
                new app.calltoaction.BusinessCallToActionCardsRepositoryFactory(apiService, refundRepository, walletBalanceRepository,
                                locationRepository, offerCatalog, onboardingRepository,
                        remoteDataSource, mainDispatcher
                ));
        this.bankAccountRepository = (v10.a_2<app.calltoaction.BusinessCallToActionCardsRepository>) scopedBankAccountRepository;
        // Shares refundRepository and locationRepository with bankAccountRepository, so both
        // call-to-action repositories must stay below those two lines.
        v10.a_2 scopedSecurityRepository = d10.a_2.a(
                new PersonalSignUpCallToActionCardRepositoryFactory(refundRepository, locationRepository, mainDispatcher, 0));
        this.securityRepository = (v10.a_2<PersonalSignUpCallToActionCardRepository>) scopedSecurityRepository;
        v10.a_2 scopedInAppMessaging = d10.a_2.a(new app.di2.NetworkServiceProvider5(appUtils, secureStore, 0));
        this.inAppMessaging = (v10.a_2<zyc.ZycApi>) scopedInAppMessaging;
        // Uses transferRepository, the FileUploadRepository provider built early on, together with
        // the ZycApi provider just above.
        v10.a_2 scopedSupportRepository = d10.a_2.a(new app.zyc.verification.ZycVerificationRepositoryFactory(inAppMessaging, transferRepository, mainDispatcher));
        this.supportRepository = (v10.a_2<app.zyc.verification.ZycRepository>) scopedSupportRepository;
        // Its own SecureStoreProviderFactory, integer 0, is separate from pushRegistry's integer-2
        // instance. The two are not shared.
        v10.a_2 scopedHelpCenterRepository = d10.a_2.a(new exportcsv.ExportCsvServiceFactory(apiService, new app.securestore.SecureStoreProviderFactory(secureStore, 0), instanceHolder, 0));
        this.helpCenterRepository = (v10.a_2<exportcsv.ExportToCsvRepository>) scopedHelpCenterRepository;
    }

    /** The push service's fields, from the providers built above. */
    @Override
    public void inject(com.solsario.app.features.notifications.service.PushNotificationsService service) {
        service.ioDispatcher = ioDispatcher.get();
        service.notificationsRepository = transactionRepository.get();
        service.supportRepository = onboardingRepositoryFactory.get();
    }
}
