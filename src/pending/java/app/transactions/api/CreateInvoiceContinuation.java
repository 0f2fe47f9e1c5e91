/*
 * Continuation for InvoicesApi.createInvoice. invokeSuspend stores the resumed value, sets the
 * sign bit of label so createInvoice knows it is resuming, and calls it again with this object.
 */
package app.transactions.api;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solsario.app.features.transactions.api.InvoicesApi", f = "InvoicesApi.kt", l = {32}, m = "createInvoice-yxL6bBk")
public final class CreateInvoiceContinuation extends ContinuationImpl {
    public final InvoicesApi api;
    public int label;
    public Object result;

    public CreateInvoiceContinuation(InvoicesApi invoicesApi, Continuation<? super CreateInvoiceContinuation> continuation) {
        super((Continuation) continuation);
        this.api = invoicesApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object createInvoice = this.api.createInvoice(null, null, null, null, this);
        // If createInvoice suspends again, the marker goes straight up; a completed value is
        // wrapped in kotlin.Result.
        if (createInvoice == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return createInvoice;
        }
        return new Result<>(createInvoice);
    }
}
