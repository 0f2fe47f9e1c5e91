package sendflow;

import android.content.Intent;

import app.transactions.viewmodels.HandlePaymentDataCallback;
import app.transactions.viewmodels.PaymentCallback;
import app.transfer.state.FeesState;
import app.transfer.state.SplitMode;

import com.solsario.app.features.user.models.Account;
import com.solsario.library.money.models.Money;

import java.util.List;

import kotlinx.coroutines.flow.b1_2;
import kotlinx.coroutines.flow.c1_2;
import kotlinx.coroutines.flow.o1_2;
import kotlinx.coroutines.flow.p0_2;

/**
 * Contract for a flow delegate covering amount input, fees, button, error and loading state, and
 * the next-step and payment calls.
 */
public interface FlowDelegate {
    kotlinx.coroutines.flow.f_2<Boolean> enabledFlow();

    void setEnabled(boolean enabled);

    boolean isEnabled();

    void observeAccounts(kotlinx.coroutines.flow.f_2<? extends List<? extends Account>> accounts, Money money);

    o1_2<SplitMode> splitMode();

    Object handleResult(String amount, String code, Object payload, int requestCode, Intent data, HandlePaymentDataCallback callback, b20.d_2 continuation);

    c1_2 loadingFlow();

    void reset();

    /**
     * The amount and code arrive as strings. Methods with a trailing continuation argument return
     * Object rather than a typed result.
     */
    Object onNextClicked(String enteredAmount, String enteredCode, Object payload, NextStepCallback callback, b20.d_2 continuation);

    c1_2 oldNextButtonState();

    c1_2 errorState();

    c1_2 amountState();

    o1_2<FeesState> feesState();

    void updateInput(String input);

    Object processPayment(String id, Object payload, PaymentCallback callback, b20.d_2 continuation);

    b1_2 nextButtonState();

    p0_2 errorEvents();

    c1_2 feesLoadingState();

    p0_2 events();
}
