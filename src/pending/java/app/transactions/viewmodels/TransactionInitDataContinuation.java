/*
 * Carries state for TransactionComposerViewModel.initWithData across suspension. It has public
 * slots for the composer type, amount, note, item list, several repositories and flows, and
 * resumes the function by calling it again with this object.
 */
package app.transactions.viewmodels;

import com.solsario.app.features.transactions.models.ComposerType;
import com.solsario.library.money.models.Money;

import app.wallet.repository.WalletRepository;
import app.transfer.flows.TransferRepository;
import app.requests.approvals.RequestsRepository;
import app.paymentcards.repositories.PaymentCardsRepository;
import googlepay.GooglePayRepository;
import app.invoices.repository.InvoicesRepository;
import app.signup.challenges.SignUpRepository;

import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;

import coroutines.Continuation;

import java.util.List;

@DebugMetadata(c = "com.solsario.app.features.transactions.viewmodels.TransactionComposerViewModel", f = "TransactionComposerViewModel.kt", l = 143, m = "initWithData")
public final class TransactionInitDataContinuation extends ContinuationImpl {
    /**
     * Only data and label are written in this class. Every other field keeps whatever value was
     * last assigned to it from outside.
     */
    public TransactionComposerViewModel state;
    public ComposerType composerType;
    public Money amount;
    public String note;
    public List items;
    public kotlinx.coroutines.flow.f_2 inputFlow;
    public kotlinx.coroutines.flow.f_2 outputFlow;
    public TransactionComposerViewModel previousState;
    public b50.e0_2 scope;
    public WalletRepository paymentService;
    public TransferRepository contactsRepo;
    public RequestsRepository formatter;
    public PaymentCardsRepository userRepo;
    public GooglePayRepository walletRepo;
    public InvoicesRepository transactionRepo;
    public SignUpRepository settingsRepo;
    public Object data;
    public int label;
    public final TransactionComposerViewModel owner;

    @Override
    public final Object invokeSuspend(Object data) {
        // Resuming stores the value in data and sets the top bit of label. It then re-enters
        // initWithData with six null arguments and returns its result as is, suspension marker
        // included.
        this.data = data;
        this.label |= Integer.MIN_VALUE;
        return this.owner.initWithData(null, null, null, null, null, null, this);
    }

    public TransactionInitDataContinuation(TransactionComposerViewModel owner, Continuation<? super TransactionInitDataContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }
}
