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
    public v10.a_2<n9.c_2> normalizedCacheFactory;

    public v10.a_2<k9.c_2> cacheKeyGenerator;
    public v10.a_2<k9.d_2> cacheKeyResolver;
    public v10.a_2<c9.b_2> apolloClient;
    /**
     * ioDispatcher, mainDispatcher and defaultDispatcher are all v10.a_2<a0_2>, so the compiler cannot catch
     * one being passed where another is meant. Check the argument position against each factory's
     * constructor.
     */
    public v10.a_2<a0_2> ioDispatcher;
    public v10.a_2<a0_2> mainDispatcher;

    public v10.a_2<store.interfaces.Store> store;
    public v10.a_2<app.remoteconfig.RemoteConfigRepository> remoteConfigRepository;
    public v10.a_2<app.state4.ForceUpdateChecker> forceUpdateChecker;
    public v10.a_2<AppStateRepository> appStateRepository;
    /**
     * There are two Network2 providers. This one comes from apolloClient, and authenticatedNetwork
     * comes from authenticatedApolloClient, which also receives the authenticationRepository and AccessTokenInterceptor
     * providers. APIs are split between them by which one they are built from.
     */
    public v10.a_2<app.network2.Network2> network;
    public v10.a_2<authentication.api.AuthenticateApi> authenticateApi;
    public v10.a_2<app.factories.RefreshTokenDelegate> refreshTokenDelegate;
    public v10.a_2<app.factories.AccessTokenDelegate> accessTokenDelegate;
    public v10.a_2<auth.repository.AuthenticationRepository> authenticationRepository;
    public v10.a_2<AccessTokenInterceptor> accessTokenInterceptor;
    /**
     * Same type as apolloClient, but built with the authentication and interceptor providers
     * as extra arguments. Swapping the two in a factory call will still compile.
     */
    public v10.a_2<c9.b_2> authenticatedApolloClient;
    public v10.a_2<app.network2.Network2> authenticatedNetwork;
    public v10.a_2<app.account.events.UserApi> userApi;

    public v10.a_2<app.user.repository.StoreHolder> storeHolder;
    /**
     * Kept as the factory instance without going through d10.a_2.a, unlike most neighbours. It is
     * passed to fileUploadRepository in that form.
     */
    public app.transfers.TransfersProviderFactory imagesRepository;
    public v10.a_2<app.upload.api.FileUploadApi> fileUploadApi;
    public v10.a_2<cloudstorage.repository.FileUploadRepository> fileUploadRepository;
    public v10.a_2<app.user.repository.QrCodeDataRepository> qrCodeDataRepository;
    public v10.a_2 sourceHolder;
    public v10.a_2<a0_2> defaultDispatcher;
    public v10.a_2<UserRepository> userRepository;
    public v10.a_2<app.invoices.repository.ExternalRequestRepository> externalRequestRepository;
    public v10.a_2<diagnostics.RemoteLogger> remoteLogger;
    public v10.a_2<app.transfer.TransferApi> transferApi;
    public v10.a_2<app.notifications.api.NotificationsApi> notificationsApi;
    public v10.a_2<app.network3.NetworkMonitor> networkMonitor;
    public v10.a_2<app.notifications.NotificationsRepository> notificationsRepository;
    public v10.a_2<work.WorkQueryRepository> workQueryRepository;
    public v10.a_2<app.transfer.flows.TransferRepository> transferRepository;
    public v10.a_2<app.requests.RequestsApi> requestsApi;
    public v10.a_2<app.requests.approvals.RequestsRepository> requestsRepository;
    public v10.a_2<app.transfers.TransferItemsList> transferItemsList;
    public v10.a_2<androidx.work.Configuration> workManagerConfiguration;


    public v10.a_2<app.deeplinks.DeepLinksDataRepository> deepLinksDataRepository;
    public v10.a_2<SupportRepository> supportRepository;
    public v10.a_2<app.promotion.ReferralApi> referralApi;
    public v10.a_2<app.promotion.ReferralUnauthApi> referralUnauthApi;
    public v10.a_2<app.signup.challenges.SignUpRepository> signUpRepository;
    public v10.a_2<referral.ReferralRepository> referralRepository;
    public v10.a_2<keyboard.ContextHolder> contextHolder;
    public v10.a_2<DynamicFeatureRepository> dynamicFeatureRepository;
    /**
     * The map is keyed by String. Its value type is wildcarded, so a handler's concrete
     * notification type cannot be checked when it is looked up.
     */
    public v10.a_2<
            Map<String, app.payment2.PaymentRequestHandler<? extends app.payment2.MappedNotification>>>
            handlersByType;

    public v10.a_2<wallet.api.WalletApi> walletApi;
    public v10.a_2<TransactionsApi> transactionsApi;
    public v10.a_2<app.withdrawals.WithdrawalsApi> withdrawalsApi;
    public v10.a_2<app.withdrawals.repositories.WithdrawalsRepository> withdrawalsRepository;
    public v10.a_2<refunds.RefundsApi> refundsApi;
    public v10.a_2<app.refunds.repository.RefundsRepository> refundsRepository;
    public v10.a_2<app.transactions.api.InvoicesApi> invoicesApi;
    public v10.a_2<app.invoices.repository.InvoicesRepository> invoicesRepository;
    public v10.a_2<app.invoices.repository.TransactionsRepository> transactionsRepository;
    public v10.a_2<app.wallet.repository.WalletRepository> walletRepository;
    public v10.a_2<keyboard.ZiiboardSetup> ziiboardSetup;
    public v10.a_2<app.onboarding2.CountryCodesRepository> countryCodesRepository;
    public v10.a_2<app.settings.api.RaldaRexRepository> settingsRaldaRexRepository;
    public v10.a_2<app.raldarex.RaldaRexRepository> raldaRexRepository;
    public v10.a_2<app.security.biometric.PasscodeAttemptTracker> passcodeAttemptTracker;
    public v10.a_2<ramadan.RamadanRepository> ramadanRepository;
    public v10.a_2<app.contacts2.ContactsApi> contactsApi;
    public v10.a_2<app.contacts3.ContactsRepository> contactsRepository;
    public v10.a_2<app.paymentcards.PaymentCardApi> paymentCardApi;
    public v10.a_2<app.cards.service.CardService> cardService;
    public v10.a_2<app.wallet.repository.StoreRepository> storeRepository;
    public v10.a_2<app.bankaccounts.BankAccountsApi> bankAccountsApi;
    public v10.a_2<app.withdrawals.repositories.WithdrawalParamsRepository> withdrawalParamsRepository;
    public ViewModelDependencyProvider logOutUseCase;
    public v10.a_2<app.onboarding.api.OnboardingApi> onboardingApi;
    public v10.a_2<app.onboarding.api.BusinessOnboardingApi> businessOnboardingApi;
    public v10.a_2<app.onboarding2.OnboardingRepository> onboardingRepository;
    public v10.a_2<c60.b_2> httpLoggingInterceptor;
    public v10.a_2<okhttp3.OkHttpClient> httpClient;
    public v10.a_2<retrofit2.Converter.Factory> converterFactory;
    public v10.a_2<app.search.api.SearchApi> searchApi;
    public v10.a_2<app.giphy2.GiphyApiHolder> giphyApiHolder;
    public v10.a_2<appRating.AppRatingRepository> appRatingRepository;
    public v10.a_2<app.calltoaction.CallToActionCardsViewModel> callToActionCardsViewModel;
    public v10.a_2<wallet.api.QrCodeFeeApi> qrCodeFeeApi;
    public v10.a_2<app.wallet.repository.ExternalPaymentFeeRepository> externalPaymentFeeRepository;
    public v10.a_2<GamificationRepository> gamificationRepository;
    public v10.a_2<app.gamification.api.StatisticsApi> statisticsApi;
    public v10.a_2<app.gamification.di.StatisticsRepository> statisticsRepository;
    public v10.a_2<app.transactions.api.UserDetailsApi> userDetailsApi;
    public v10.a_2<app.invoices.repository.UserDetailsRepository> userDetailsRepository;
    public v10.a_2<localization.CopyProvider> copyProvider;
    public v10.a_2<app.calltoaction.BusinessCallToActionCardsRepository> businessCallToActionCardsRepository;
    public v10.a_2<PersonalSignUpCallToActionCardRepository> personalSignUpCallToActionCardRepository;
    public v10.a_2<zyc.ZycApi> zycApi;
    public v10.a_2<app.zyc.verification.ZycRepository> zycRepository;
    public v10.a_2<exportcsv.ExportToCsvRepository> exportToCsvRepository;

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
        this.normalizedCacheFactory = d10.a_2.a(new app.di3.ServiceProvider(networkModule,
                instanceHolder,2
        ));
        this.cacheKeyGenerator = d10.a_2.a(
                new app.inject2.ConfigProvider(
                        3,
                        networkModule));
        this.cacheKeyResolver = d10.a_2.a(
                new app.inject2.ExecutorProvider(2, networkModule));
        // Needs normalizedCacheFactory, cacheKeyGenerator and cacheKeyResolver, so it must stay below all three.
        this.apolloClient = d10.a_2.a(
                new app.onboarding2.ProvidersFactory(networkModule, instanceHolder
                        ,normalizedCacheFactory, cacheKeyGenerator, cacheKeyResolver));

        this.ioDispatcher = d10.a_2.a(
                new app.inject2.ExecutorProvider(
                        1, coroutineScopeFactory));

        this.mainDispatcher = d10.a_2.a(
                new app.inject2.RemoteConfigProvider(
                        1, coroutineScopeFactory));
        // The raw local followed by a cast is an unchecked conversion. A factory yielding the
        // wrong type compiles, and the mismatch only shows as a ClassCastException where an
        // element is used. The same applies to every scoped local below.
        v10.a_2 scopedStore = d10.a_2.a(new exportcsv.ExportCsvServiceFactory(uiUtils, instanceHolder,mainDispatcher));
        this.store = (v10.a_2<store.interfaces.Store>) scopedStore;

        this.remoteConfigRepository = d10.a_2.a(
                new app.inject2.SingletonProvider(
                        1,
                        module));
        v10.a_2 scopedForceUpdateChecker = d10.a_2.a(
                new app.di2.NetworkServiceProvider5(painterUtils, remoteConfigRepository,
                        3
                ));
        this.forceUpdateChecker = (v10.a_2<app.state4.ForceUpdateChecker>) scopedForceUpdateChecker;
        this.appStateRepository =
                d10.a_2.a(new feedback.StateProviderFactory(store, forceUpdateChecker,3));
        // Built from apolloClient, not authenticatedApolloClient. That keeps it independent of the
        // authentication chain, so APIs built on it can be created before authenticationRepository exists.
        this.network = d10.a_2.a(new ServiceProvider(networkModule,
                apolloClient, ioDispatcher, appStateRepository, instanceHolder));
        // AuthenticateApi has to come from network. authenticationRepository depends on it,
        // authenticatedApolloClient depends on authenticationRepository, and authenticatedNetwork depends on authenticatedApolloClient, so
        // building it from authenticatedNetwork would make the graph circular.
        this.authenticateApi = d10.a_2.a(
                new app.di2.NetworkServiceProvider1(
                        appUtils, network, 0));
        v10.a_2 scopedRefreshTokenDelegate = d10.a_2.a(
                new app.factories.ModuleProvider(store, 0));
        this.refreshTokenDelegate = (v10.a_2<app.factories.RefreshTokenDelegate>) scopedRefreshTokenDelegate;
        v10.a_2 scopedAccessTokenDelegate = d10.a_2.a(
                new app.factories.FeatureProvider(store, 0));
        this.accessTokenDelegate = (v10.a_2<app.factories.AccessTokenDelegate>) scopedAccessTokenDelegate;
        // Combines the AuthenticateApi, RefreshTokenDelegate and AccessTokenDelegate providers.
        // All three must be assigned above.
        v10.a_2 scopedAuthenticationRepository = d10.a_2.a(
                new auth.repository.AuthenticationRepositoryFactory(
                        authenticateApi, refreshTokenDelegate, accessTokenDelegate, 0));
        this.authenticationRepository = (v10.a_2<auth.repository.AuthenticationRepository>) scopedAuthenticationRepository;
        // Held only in a local, so no other field shares this factory; accessTokenInterceptor is its
        // only consumer.
        v10.a_2 delayRef = new app.factory.CompositeProvider(
                delayKt, appStateRepository, store, 0);
        v10.a_2 scopedAccessTokenInterceptor = d10.a_2.a(
                new app.wallet.viewmodels.AccessTokenInterceptorProvider(
                        networkModule, authenticationRepository, delayRef, ioDispatcher));
        this.accessTokenInterceptor = (v10.a_2<AccessTokenInterceptor>) scopedAccessTokenInterceptor;
        // The only place the AccessTokenInterceptor provider enters a client chain. Everything
        // built on authenticatedNetwork inherits it, and everything built on network does not.
        this.authenticatedApolloClient = d10.a_2.a(
                new app.di2.ApolloClientFactory(networkModule
                        , instanceHolder,
                        authenticationRepository, accessTokenInterceptor, normalizedCacheFactory, cacheKeyGenerator,
                        cacheKeyResolver));
        // Most API providers below take authenticatedNetwork. Those that take network instead
        // (referralUnauthApi, settingsRaldaRexRepository, businessOnboardingApi) do not go through
        // authenticatedApolloClient.
        this.authenticatedNetwork = d10.a_2.a(
                new ServiceProvider(networkModule,
                        authenticatedApolloClient, ioDispatcher, appStateRepository, instanceHolder));
        this.userApi = d10.a_2.a(
                new app.di2.NetworkServiceProvider3(
                        appUtils, authenticatedNetwork, 2));
        this.storeHolder = d10.a_2.a(
                new app.factories.ModuleProvider(store, 2));
        this.imagesRepository =
                new app.transfers.TransfersProviderFactory(instanceHolder,ioDispatcher,2);

        this.fileUploadApi = d10.a_2.a(
                new app.factory.CompositeProvider(
                        appUtils, authenticatedNetwork, ioDispatcher, 1));

        this.fileUploadRepository = d10.a_2.a(
                new app.onboarding.viewmodels.DependencyProvider(painterUtils, instanceHolder, imagesRepository, fileUploadApi));
        this.qrCodeDataRepository = d10.a_2.a(
                new OnboardingServiceFactory(instanceHolder, ioDispatcher,
                        3));
        this.sourceHolder = new app.factory.RepositoryProvider(delayKt, authenticationRepository, 0);
        v10.a_2 scopedDefaultDispatcher = d10.a_2.a(new app.inject2.ConfigProvider(2,
                coroutineScopeFactory));
        this.defaultDispatcher = (v10.a_2<a0_2>) scopedDefaultDispatcher;

        // Ten positional arguments, three of which share the a0_2 type (defaultDispatcher, ioDispatcher,
        // mainDispatcher). The order must follow UserRepositoryFactory's constructor exactly.
        // Every field it takes is assigned above, and fileUploadRepository in turn needs
        // imagesRepository and fileUploadApi.
        this.userRepository = d10.a_2.a(
                new app.user.repository.UserRepositoryFactory(
                        userApi,
                        storeHolder,
                        fileUploadRepository,
                        store,
                        qrCodeDataRepository,
                        remoteConfigRepository,
                        sourceHolder,
                        defaultDispatcher,
                        ioDispatcher,
                        mainDispatcher));
        // The SecureStoreProviderFactory is created inline, so it is owned by this provider alone.
        // exportToCsvRepository builds its own with a different integer.
        v10.a_2 scopedExternalRequestRepository = d10.a_2.a(
                new OnboardingDependencyFactory(
                        2, new app.securestore.SecureStoreProviderFactory(authenticatedNetwork,
                        2)));
        this.externalRequestRepository = (v10.a_2<app.invoices.repository.ExternalRequestRepository>) scopedExternalRequestRepository;
        v10.a_2 scopedRemoteLogger = d10.a_2.a(
                new work.DependencyFactory(activityHelpers,
                        instanceHolder));
        this.remoteLogger = (v10.a_2<diagnostics.RemoteLogger>) scopedRemoteLogger;
        this.transferApi =
                d10.a_2.a(new app.di2.NetworkServiceProvider2(appUtils, authenticatedNetwork,2));

        // Same factory class and arguments as authenticateApi's and transactionsApi's, except
        // the trailing integer and the store. The three results are stored under different types,
        // so the integer must stay paired with this field's type.
        v10.a_2 scopedNotificationsApi = d10.a_2.a(
                new app.di2.NetworkServiceProvider1(appUtils, authenticatedNetwork, 1));
        this.notificationsApi = (v10.a_2<app.notifications.api.NotificationsApi>) scopedNotificationsApi;
        this.networkMonitor = d10.a_2.a(
                new app.di2.AppServiceFactory(networkModule, instanceHolder, 0));

        // notificationsRepository is passed to many later factories. Those
        // include transferRepository, requestsRepository, signUpRepository, referralRepository,
        // the withdrawals and refunds repositories, invoicesRepository, walletRepository and
        // logOutUseCase. This line must stay above all of them.
        v10.a_2 scopedNotificationsRepository = d10.a_2.a(
                new app.notifications.ServiceFactory(notificationsApi, instanceHolder, userRepository, networkMonitor,
                        ioDispatcher, appStateRepository, 0));
        this.notificationsRepository = (v10.a_2<app.notifications.NotificationsRepository>) scopedNotificationsRepository;
        this.workQueryRepository =
                d10.a_2.a(new work.DependencyFactory(instanceHolder, appStateRepository, 0));
        // Needs transferApi, notificationsRepository, workQueryRepository and defaultDispatcher. The same
        // factory class, given different arguments and a different integer, produces
        // signUpRepository.
        v10.a_2 scopedTransferRepository = d10.a_2.a(
                new OnboardingViewModelFactory(
                        transferApi, notificationsRepository, store, instanceHolder,
                        workQueryRepository, defaultDispatcher, 2));
        this.transferRepository = (v10.a_2<app.transfer.flows.TransferRepository>) scopedTransferRepository;
        this.requestsApi =
                d10.a_2.a(new app.di2.ApiServiceFactory(
                        appUtils, authenticatedNetwork,1));
        v10.a_2 scopedRequestsRepository = d10.a_2.a(
                new app.notifications.ServiceFactory(requestsApi, instanceHolder,
                        authenticationRepository, store, notificationsRepository,
                        workQueryRepository, 1));
        this.requestsRepository = (v10.a_2<app.requests.approvals.RequestsRepository>) scopedRequestsRepository;
        // Takes transferRepository and requestsRepository, so it must follow both. workManagerConfiguration
        // depends on it directly below.
        this.transferItemsList = d10.a_2.a(
                new app.transfers.TransfersProviderFactory(transferRepository, requestsRepository, 0));
        v10.a_2 scopedWorkManagerConfiguration =
                d10.a_2.a(new app.di3.ServiceProvider(serviceModule, transferItemsList,
                        0));
        workManagerConfiguration = (v10.a_2<androidx.work.Configuration>) scopedWorkManagerConfiguration;
        this.deepLinksDataRepository = d10.a_2.a(
                new work.DependencyFactory(mainDispatcher, instanceHolder, 1));
        this.supportRepository = d10.a_2.a(
                new app.onboarding.viewmodels.OnboardingRepositoryFactory(userRepository,
                        appStateRepository
                        , mainDispatcher
                        , 1));
        this.referralApi =
                d10.a_2.a(new app.di2.NetworkServiceProvider5(appUtils, authenticatedNetwork,1));

        // ReferralUnauthApi comes from network, while referralApi
        // comes from authenticatedNetwork. referralRepository takes both.
        v10.a_2 scopedReferralUnauthApi =
                d10.a_2.a(
                        new app.di2.RepositoryFactory(appUtils, network, 0));
        referralUnauthApi = (v10.a_2<app.promotion.ReferralUnauthApi>) scopedReferralUnauthApi;
        // Builds a GamificationProviderFactory inline over authenticatedNetwork. That factory class appears
        // three more times with other arguments and integers, each stored under a different type.
        v10.a_2 scopedSignUpRepository = d10.a_2.a(
                new OnboardingViewModelFactory(userRepository,
                        new app.dynamicfeature.GamificationProviderFactory(authenticatedNetwork, 3),
                        store, instanceHolder, notificationsRepository,
                        mainDispatcher, 1));
        signUpRepository = (v10.a_2<app.signup.challenges.SignUpRepository>) scopedSignUpRepository;
        // Nine dependencies, including signUpRepository and both referral APIs. It must stay below
        // all of them, and the three call-to-action providers need it in turn.
        v10.a_2 scopedReferralRepository = d10.a_2.a(
                new referral.ReferralRepositoryFactory(
                        deepLinksDataRepository, store, referralApi, referralUnauthApi,
                        userRepository, signUpRepository, instanceHolder, notificationsRepository,
                        mainDispatcher));
        this.referralRepository = (v10.a_2<referral.ReferralRepository>) scopedReferralRepository;
        v10.a_2 scopedContextHolder = d10.a_2.a(
                new app.factories.ModuleProvider(instanceHolder, 3));
        this.contextHolder = (v10.a_2<keyboard.ContextHolder>) scopedContextHolder;
        v10.a_2 scopedDynamicFeatureRepository = d10.a_2.a(
                new app.dynamicfeature.GamificationProviderFactory(instanceHolder, 0));
        this.dynamicFeatureRepository = (v10.a_2<DynamicFeatureRepository>) scopedDynamicFeatureRepository;
        // The MapProvider's result is cast to the full generic map type. Entries that are not
        // PaymentRequestHandler instances only fail when read.
        handlersByType =
                (v10
                        .a_2<
                                Map<
                                        String,
                                        app.payment2.PaymentRequestHandler<? extends app.payment2.MappedNotification>>>)
                        d10.a_2.a(new app.inject2.StatusMapProvider(1, paymentInputAdapter));

        this.walletApi =
                d10.a_2.a(new app.di2.NetworkServiceProvider5(appUtils, authenticatedNetwork, 2));
        this.transactionsApi =
                d10.a_2.a(
                        new app.di2.NetworkServiceProvider1(appUtils,authenticatedNetwork, 2));

        v10.a_2 scopedWithdrawalsApi = d10.a_2.a(
                new app.di2.RepositoryFactory(appUtils, authenticatedNetwork,1));
        this.withdrawalsApi = (v10.a_2<app.withdrawals.WithdrawalsApi>) scopedWithdrawalsApi;

        // withdrawalsRepository pairs withdrawalsApi
        // with notificationsRepository. withdrawalParamsRepository and appRatingRepository use it
        // later.
        v10.a_2 scopedWithdrawalsRepository = d10.a_2.a(new app.settings2.NotificationSettingsProvider(withdrawalsApi, notificationsRepository, 1));
        this.withdrawalsRepository =
                (v10.a_2<app.withdrawals.repositories.WithdrawalsRepository>) scopedWithdrawalsRepository;
        v10.a_2 scopedRefundsApi =
                d10.a_2.a(new app.dynamicfeature.GamificationProviderFactory(authenticatedNetwork,2));
        this.refundsApi = (v10.a_2<refunds.RefundsApi>) scopedRefundsApi;
        v10.a_2 scopedRefundsRepository = d10.a_2.a(new app.bankaccounts.repository.ProviderFactory(refundsApi, notificationsRepository, 1));
        this.refundsRepository =
                (v10.a_2<app.refunds.repository.RefundsRepository>) scopedRefundsRepository;
        v10.a_2 scopedInvoicesApi =
                d10.a_2.a(
                        new app.common.CommonProviderFactory(5, authenticatedNetwork));
        this.invoicesApi =
                (v10.a_2<app.transactions.api.InvoicesApi>) scopedInvoicesApi;

        v10.a_2 scopedInvoicesRepository = d10.a_2.a(
                new app.onboarding2.ProvidersFactory(
                        invoicesApi,
                        instanceHolder,
                        store,
                        workQueryRepository,
                        notificationsRepository,
                        1));
        this.invoicesRepository =
                (v10.a_2<app.invoices.repository.InvoicesRepository>) scopedInvoicesRepository;
        // Joins nine earlier providers: the TransactionsApi, authentication, transfer, withdrawal,
        // request, referral, refund and invoice providers. Every one must be assigned above.
        // walletRepository, appRatingRepository, statisticsRepository and businessCallToActionCardsRepository
        // depend on the result.
        v10.a_2 scopedTransactionsRepository = d10.a_2.a(
                new app.invoices.repository.TransactionsRepositoryFactory(
                        transactionsApi,
                        authenticationRepository,
                        instanceHolder,
                        transferRepository,
                        withdrawalsRepository,
                        requestsRepository,
                        referralRepository,
                        refundsRepository,
                        invoicesRepository));
        this.transactionsRepository =
                (v10.a_2<app.invoices.repository.TransactionsRepository>) scopedTransactionsRepository;
        // Needs transactionsRepository, so it cannot move above the block that builds it.
        v10.a_2 scopedWalletRepository = d10.a_2.a(
                new app.wallet.repository.WalletRepositoryFactory(walletApi, userRepository, store, transactionsRepository, notificationsRepository));
        this.walletRepository =
                (v10.a_2<app.wallet.repository.WalletRepository>) scopedWalletRepository;
        ziiboardSetup =
                (v10.a_2<keyboard.ZiiboardSetup>)
                        d10.a_2.a(
                                new feedback.StateProviderFactory(
                                        instanceHolder,
                                        store,
                                        2));
        countryCodesRepository = d10.a_2.a(
                new app.di2.AppServiceFactory(painterUtils, instanceHolder, 1));

        // Built on network. raldaRexRepository wraps this RaldaRexRepository API and
        // is a different RaldaRexRepository type from another package.
        v10.a_2 scopedSettingsRaldaRexRepository = d10.a_2.a(
                new app.di2.MultiServiceFactory(appUtils, network,
                        0
                ));
        this.settingsRaldaRexRepository = (v10.a_2<app.settings.api.RaldaRexRepository>) scopedSettingsRaldaRexRepository;
        v10.a_2 scopedRaldaRexRepository = d10.a_2.a(
                new app.bankaccounts.repository.ProviderFactory(
                        settingsRaldaRexRepository, store, 2));
        this.raldaRexRepository = (v10.a_2<app.raldarex.RaldaRexRepository>) scopedRaldaRexRepository;
        v10.a_2 scopedPasscodeAttemptTracker = d10.a_2.a(new app.common.CommonProviderFactory(4, store));
        this.passcodeAttemptTracker = (v10.a_2<app.security.biometric.PasscodeAttemptTracker>) scopedPasscodeAttemptTracker;
        v10.a_2 scopedRamadanRepository = d10.a_2.a(new app.onboarding.viewmodels.OnboardingSimpleFactory(remoteConfigRepository, 1));
        this.ramadanRepository = (v10.a_2<ramadan.RamadanRepository>) scopedRamadanRepository;
        v10.a_2 scopedContactsApi = d10.a_2.a(new app.di2.NetworkServiceProvider4(appUtils, authenticatedNetwork, 0));
        this.contactsApi = (v10.a_2<app.contacts2.ContactsApi>) scopedContactsApi;
        v10.a_2 scopedContactsRepository = d10.a_2.a(
                new app.contacts3.ContactsRepositoryFactory(
                        contactsApi, instanceHolder, userRepository, store, defaultDispatcher,
                        appStateRepository));
        this.contactsRepository = (v10.a_2<app.contacts3.ContactsRepository>) scopedContactsRepository;
        v10.a_2 scopedPaymentCardApi = d10.a_2.a(new app.di2.NetworkServiceProvider3(appUtils, authenticatedNetwork,1));
        this.paymentCardApi =
                (v10.a_2<app.paymentcards.PaymentCardApi>) scopedPaymentCardApi;
        v10.a_2 scopedCardService = d10.a_2.a(new app.di2.ApiServiceFactory(appUtils, authenticatedNetwork,0));
        this.cardService = (v10.a_2<app.cards.service.CardService>) scopedCardService;
        v10.a_2 scopedStoreRepository = d10.a_2.a(new app.onboarding.viewmodels.OnboardingSimpleFactory(store, 5));
        this.storeRepository = (v10.a_2<app.wallet.repository.StoreRepository>) scopedStoreRepository;
        v10.a_2 scopedBankAccountsApi = d10.a_2.a(
                new app.di2.NetworkServiceProvider2(appUtils, authenticatedNetwork, 0)
        );
        this.bankAccountsApi = (v10.a_2<app.bankaccounts.BankAccountsApi>) scopedBankAccountsApi;
        // Needs the WithdrawalsApi, store and the WalletRepository provider, so it must
        // follow walletRepository.
        v10.a_2 scopedWithdrawalParamsRepository = d10.a_2.a(
                new ViewModelDependencyProvider(withdrawalsApi,
                        store, walletRepository, mainDispatcher, 3));
        this.withdrawalParamsRepository = (v10.a_2<app.withdrawals.repositories.WithdrawalParamsRepository>) scopedWithdrawalParamsRepository;

        // Same class as withdrawalParamsRepository's factory but a different constructor, and stored as the
        // instance itself rather than through d10.a_2.a.
        this.logOutUseCase =
                new ViewModelDependencyProvider(
                        delayKt,
                        appStateRepository,
                        notificationsRepository,
                        store);
        v10.a_2 scopedOnboardingApi = d10.a_2.a(new app.di2.NetworkServiceProvider2(appUtils, authenticatedNetwork,1));
        this.onboardingApi = (v10.a_2<app.onboarding.api.OnboardingApi>) scopedOnboardingApi;
        businessOnboardingApi =
                d10.a_2.a(new app.di2.NetworkServiceProvider3(appUtils, network, 0));

        v10.a_2 scopedOnboardingRepository = d10.a_2.a(
                new app.onboarding2.ProvidersFactory(store,
                        onboardingApi, businessOnboardingApi, deepLinksDataRepository,
                        mainDispatcher, 0));
        this.onboardingRepository = (v10.a_2<app.onboarding2.OnboardingRepository>) scopedOnboardingRepository;
        // Giphy chain in dependency order: httpLoggingInterceptor feeds httpClient, httpClient and
        // converterFactory feed searchApi, and searchApi feeds giphyApiHolder. All of
        // them start from giphyNetworkModule.
        v10.a_2 scopedHttpLoggingInterceptor = d10.a_2.a(new app.inject2.ConfigProvider(1,
                giphyNetworkModule));
        this.httpLoggingInterceptor = (v10.a_2<c60.b_2>) scopedHttpLoggingInterceptor;
        v10.a_2 scopedHttpClient = d10.a_2.a(
                new app.di3.ServiceProvider(giphyNetworkModule, httpLoggingInterceptor, 1));
        this.httpClient = (v10.a_2<okhttp3.OkHttpClient>) scopedHttpClient;
        v10.a_2 scopedConverterFactory = d10.a_2.a(new app.giphy.GiphyConverterFactoryProvider(giphyNetworkModule));
        this.converterFactory = (v10.a_2<retrofit2.Converter.Factory>) scopedConverterFactory;
        v10.a_2 scopedSearchApi = d10.a_2.a(new app.giphy.GiphyApiProvider(giphyNetworkModule,
                httpClient,
                converterFactory));
        this.searchApi = (v10.a_2<app.search.api.SearchApi>) scopedSearchApi;
        v10.a_2 scopedGiphyApiHolder = d10.a_2.a(new app.dynamicfeature.GamificationProviderFactory(searchApi, 1));
        this.giphyApiHolder = (v10.a_2<app.giphy2.GiphyApiHolder>) scopedGiphyApiHolder;

        // Takes transactionsRepository, withdrawalsRepository, userRepository and an inline RepositoryProvider
        // over the dependency module. It must follow all of them and precede callToActionCardsViewModel and
        // businessCallToActionCardsRepository.
        v10.a_2 scopedAppRatingRepository = d10.a_2.a(new appRating.AppRatingRepositoryFactory(store, transactionsRepository, withdrawalsRepository,
                userRepository, remoteConfigRepository, new app.factory.RepositoryProvider(dependency, instanceHolder, 1), mainDispatcher));
        this.appRatingRepository = (v10.a_2<appRating.AppRatingRepository>) scopedAppRatingRepository;

        // One of the last consumers. It needs contactsRepository, walletRepository,
        // referralRepository and appRatingRepository, all assigned above.
        v10.a_2 scopedCallToActionCardsViewModel = d10.a_2.a(new app.calltoaction.CallToActionCardsViewModelFactory(appStateRepository,
                userRepository, contactsRepository, walletRepository, referralRepository, store,
                remoteConfigRepository, appRatingRepository,
                mainDispatcher));
        this.callToActionCardsViewModel = (v10.a_2<app.calltoaction.CallToActionCardsViewModel>) scopedCallToActionCardsViewModel;
        v10.a_2 scopedQrCodeFeeApi = d10.a_2.a(
                new app.di2.NetworkServiceProvider4(appUtils, authenticatedNetwork, 1));
        this.qrCodeFeeApi = (v10.a_2<wallet.api.QrCodeFeeApi>) scopedQrCodeFeeApi;

        // FeatureProvider's integer differs across its uses (0 for accessTokenDelegate, 4 for
        // userDetailsRepository), and each result has a different type. Keep the integer with this field.
        v10.a_2 scopedExternalPaymentFeeRepository = d10.a_2.a(new app.factories.FeatureProvider(qrCodeFeeApi,1));
        this.externalPaymentFeeRepository = (v10.a_2<app.wallet.repository.ExternalPaymentFeeRepository>) scopedExternalPaymentFeeRepository;
        v10.a_2 scopedGamificationRepository = d10.a_2.a(
                new app.transfers.TransfersProviderFactory(
                        store,
                        mainDispatcher,
                        1));
        this.gamificationRepository =
                (v10.a_2<GamificationRepository>) scopedGamificationRepository;
        v10.a_2 scopedStatisticsApi = d10.a_2.a(
                new app.di2.MultiServiceFactory(appUtils, authenticatedNetwork, 1));
        this.statisticsApi = (v10.a_2<app.gamification.api.StatisticsApi>) scopedStatisticsApi;
        // Requires gamificationRepository, transactionsRepository, userRepository and statisticsApi.
        // statisticsApi is assigned immediately above, so this line cannot move up.
        v10.a_2 scopedStatisticsRepository = d10.a_2.a(
                new app.gamification.di.ServiceProviderFactory(store, gamificationRepository,
                        instanceHolder, transactionsRepository,  userRepository, statisticsApi, mainDispatcher, 0));
        this.statisticsRepository = (v10.a_2<app.gamification.di.StatisticsRepository>) scopedStatisticsRepository;
        v10.a_2 scopedUserDetailsApi = d10.a_2.a(new app.di2.NetworkServiceProvider4(appUtils, authenticatedNetwork, 2));
        this.userDetailsApi = (v10.a_2<app.transactions.api.UserDetailsApi>) scopedUserDetailsApi;
        v10.a_2 scopedUserDetailsRepository = d10.a_2.a(
                new app.factories.FeatureProvider(userDetailsApi, 4));
        this.userDetailsRepository = (v10.a_2<app.invoices.repository.UserDetailsRepository>) scopedUserDetailsRepository;
        v10.a_2 scopedCopyProvider = d10.a_2.a(
                new app.di2.MultiServiceFactory(mixpanelLogger, instanceHolder, 2));
        this.copyProvider = (v10.a_2<localization.CopyProvider>) scopedCopyProvider;
        // Needs copyProvider, built on the line above from the logger and the application
        // holder. signUpRepository, referralRepository and appRatingRepository must also be
        // assigned first.
        v10.a_2 scopedBusinessCallToActionCardsRepository = d10.a_2.a(
                new app.calltoaction.BusinessCallToActionCardsRepositoryFactory(userRepository, signUpRepository, referralRepository,
                                copyProvider, transactionsRepository, appRatingRepository,
                        store, mainDispatcher
                ));
        this.businessCallToActionCardsRepository = (v10.a_2<app.calltoaction.BusinessCallToActionCardsRepository>) scopedBusinessCallToActionCardsRepository;
        // Shares signUpRepository and copyProvider with businessCallToActionCardsRepository, so both
        // call-to-action repositories must stay below those two lines.
        v10.a_2 scopedPersonalSignUpCallToActionCardRepository = d10.a_2.a(
                new PersonalSignUpCallToActionCardRepositoryFactory(signUpRepository, copyProvider, mainDispatcher, 0));
        this.personalSignUpCallToActionCardRepository = (v10.a_2<PersonalSignUpCallToActionCardRepository>) scopedPersonalSignUpCallToActionCardRepository;
        v10.a_2 scopedZycApi = d10.a_2.a(new app.di2.NetworkServiceProvider5(appUtils, authenticatedNetwork, 0));
        this.zycApi = (v10.a_2<zyc.ZycApi>) scopedZycApi;
        // Uses fileUploadRepository, the FileUploadRepository provider built early on, together with
        // the ZycApi provider just above.
        v10.a_2 scopedZycRepository = d10.a_2.a(new app.zyc.verification.ZycVerificationRepositoryFactory(zycApi, fileUploadRepository, mainDispatcher));
        this.zycRepository = (v10.a_2<app.zyc.verification.ZycRepository>) scopedZycRepository;
        // Its own SecureStoreProviderFactory, integer 0, is separate from externalRequestRepository's integer-2
        // instance. The two are not shared.
        v10.a_2 scopedExportToCsvRepository = d10.a_2.a(new exportcsv.ExportCsvServiceFactory(userRepository, new app.securestore.SecureStoreProviderFactory(authenticatedNetwork, 0), instanceHolder, 0));
        this.exportToCsvRepository = (v10.a_2<exportcsv.ExportToCsvRepository>) scopedExportToCsvRepository;
    }

    /** The push service's fields, from the providers built above. */
    @Override
    public void inject(com.solsario.app.features.notifications.service.PushNotificationsService service) {
        service.ioDispatcher = ioDispatcher.get();
        service.notificationsRepository = notificationsRepository.get();
        service.supportRepository = supportRepository.get();
    }
}
