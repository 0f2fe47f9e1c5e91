/*
 * Builds a TransactionComposerViewModel from sixteen dependencies. Fifteen providers come from the
 * constructor, and the challenge launcher provider is fixed to a shared instance. get resolves all
 * sixteen in field order and passes them by position to the view model constructor. Field names do
 * not match what the fields hold, so go by each field's type parameter.
 */
package app.transactions.viewmodels;

import challenges.ChallengeLauncherFactory;
import signup.ChallengeLauncherKt;
import cloudstorage.repository.FileUploadRepository;
import googlepay.GooglePayRepository;
import app.invoices.repository.ExternalRequestRepository;
import app.invoices.repository.InvoicesRepository;
import app.network3.NetworkMonitor;
import app.paymentcards.repositories.PaymentCardsRepository;
import app.payments.link.PaymentLinkBuilder;
import app.remoteconfig.RemoteConfigRepository;
import app.requests.approvals.RequestsRepository;
import app.sharing.ShareIntents;
import app.signup.challenges.SignUpRepository;
import app.transfer.flows.TransferRepository;
import app.user.repository.QrCodeDataRepository;
import app.user.repository.UserRepository;
import app.wallet.repository.WalletRepository;

import di.Factory;

import dagger.internal.Provider;

public final class TransactionComposerFactory implements Factory {
    /**
     * The type parameters are the reliable guide: this field supplies PaymentCardsRepository, and
     * the same gap between name and type runs through every field below.
     */
    public final Provider<PaymentCardsRepository> sessionProvider;
    public final Provider<TransferRepository> contactsProvider;
    public final Provider<RequestsRepository> currencyProvider;
    public final Provider<GooglePayRepository> walletProvider;
    public final Provider<FileUploadRepository> cardProvider;
    public final Provider<WalletRepository> paymentProvider;
    public final Provider<ShareIntents> limitsProvider;
    public final Provider<UserRepository> composerProvider;
    public final Provider<ExternalRequestRepository> transactionProvider;
    public final Provider<QrCodeDataRepository> dateProvider;
    public final Provider<NetworkMonitor> analyticsProvider;
    public final Provider<SignUpRepository> settingsProvider;
    public final Provider<ChallengeLauncherKt> repositoryProvider;
    public final Provider<PaymentLinkBuilder> resolverProvider;
    public final Provider<InvoicesRepository> listProvider;
    public final Provider<RemoteConfigRepository> errorProvider;

    /**
     * The parameters are raw Provider types, so a provider of the wrong type compiles and only
     * fails later with a ClassCastException in get. The order has no challenge launcher slot:
     * settingsProvider is followed directly by resolverProvider.
     */
    public TransactionComposerFactory(Provider sessionProvider, Provider contactsProvider, Provider currencyProvider, Provider walletProvider, Provider cardProvider, Provider paymentProvider, Provider limitsProvider, Provider composerProvider, Provider transactionProvider, Provider dateProvider, Provider analyticsProvider, Provider settingsProvider, Provider resolverProvider, Provider listProvider, Provider errorProvider) {
        // The challenge launcher provider is not a parameter. Every factory uses the instance held
        // by ChallengeLauncherFactory.InstanceHolder, and callers cannot substitute another.
        ChallengeLauncherFactory launcherFactory = ChallengeLauncherFactory.InstanceHolder.INSTANCE;
        this.sessionProvider = sessionProvider;
        this.contactsProvider = contactsProvider;
        this.currencyProvider = currencyProvider;
        this.walletProvider = walletProvider;
        this.cardProvider = cardProvider;
        this.paymentProvider = paymentProvider;
        this.limitsProvider = limitsProvider;
        this.composerProvider = composerProvider;
        this.transactionProvider = transactionProvider;
        this.dateProvider = dateProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        // It goes into repositoryProvider, the thirteenth slot, which matches its position in the
        // view model constructor call below.
        this.repositoryProvider = launcherFactory;
        this.resolverProvider = resolverProvider;
        this.listProvider = listProvider;
        this.errorProvider = errorProvider;
    }

    @Override
    public final Object get() {
        // Each call asks every provider again, in field order, so whether view models share
        // instances depends on how each provider was bound.
        PaymentCardsRepository userRepo = (PaymentCardsRepository) this.sessionProvider.get();
        TransferRepository contactsRepo = (TransferRepository) this.contactsProvider.get();
        RequestsRepository formatter = (RequestsRepository) this.currencyProvider.get();
        GooglePayRepository walletRepo = (GooglePayRepository) this.walletProvider.get();
        FileUploadRepository cardRepo = (FileUploadRepository) this.cardProvider.get();
        WalletRepository paymentService = (WalletRepository) this.paymentProvider.get();
        ShareIntents limitsSource = (ShareIntents) this.limitsProvider.get();
        UserRepository repository = (UserRepository) this.composerProvider.get();
        ExternalRequestRepository transactionRepo = (ExternalRequestRepository) this.transactionProvider.get();
        QrCodeDataRepository dateFormatter = (QrCodeDataRepository) this.dateProvider.get();
        NetworkMonitor networkMonitor = (NetworkMonitor) this.analyticsProvider.get();
        SignUpRepository settingsRepo = (SignUpRepository) this.settingsProvider.get();
        ChallengeLauncherKt inputFieldRepository = (ChallengeLauncherKt) this.repositoryProvider.get();
        PaymentLinkBuilder resolver = (PaymentLinkBuilder) this.resolverProvider.get();
        InvoicesRepository invoicesRepository = (InvoicesRepository) this.listProvider.get();
        RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) this.errorProvider.get();
        // The arguments are positional: reordering these locals without matching the view model
        // constructor's parameter order would put a dependency into the wrong slot.
        return new TransactionComposerViewModel(userRepo, contactsRepo, formatter, walletRepo, cardRepo, paymentService, limitsSource, repository, transactionRepo, dateFormatter, networkMonitor, settingsRepo, inputFieldRepository, resolver, invoicesRepository, remoteConfigRepository);
    }
}
