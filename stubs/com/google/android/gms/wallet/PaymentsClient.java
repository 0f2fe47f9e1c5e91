// Stand-in for Google Pay's PaymentsClient (play-services-wallet is not served): unavailable and unpaid unless a test sets otherwise.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PaymentsClient {
    /** Whether Google Pay reports itself ready; a test may set it, a run by -Dsolsario.googlepay.ready=true. */
    public static volatile boolean readyToPay = Boolean.getBoolean("solsario.googlepay.ready");
    /** The payment data the sheet returns; null means the sheet is cancelled. A test may set it. */
    public static volatile PaymentData nextPaymentData = null;

    private final Wallet.WalletOptions options;

    PaymentsClient(Wallet.WalletOptions options) {
        this.options = options;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        PaymentData data = nextPaymentData;
        if (!readyToPay || data == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(data);
    }
}
