/*
 * Two-argument suspend lambda bound to a ContactDetailFragment. When run, it rethrows any failure
 * carried in its resumed result and then calls onTransactionHistoryUpdated on that fragment.
 * create copies the lambda with the same fragment and ignores its first argument, and invoke runs
 * the copy at once with Unit, so each invoke call triggers exactly one update call.
 */
package app.args;

import com.solsario.app.features.contacts.fragments.ContactDetailFragment;

import app.graphql.adapters.ErrorMapper;

import coroutines.Continuation;
import jvminternal.SuspendLambda;
import jvminternal.DebugMetadata;
import functions.Function2;

import core.Unit;

@DebugMetadata(c = "com.solsario.app.features.contacts.fragments.ContactDetailFragment$initTransactionHistory$1", f = "ContactDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ContactTransactionHistoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds a strong reference to the fragment for as long as this lambda or its copies are alive.
    public final ContactDetailFragment this$0;

    public ContactTransactionHistoryContinuation(ContactDetailFragment $receiver, Continuation<? super ContactTransactionHistoryContinuation> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resumed result throws here, before the fragment is touched.
        ErrorMapper.throwOnFailure($result);
        this.this$0.onTransactionHistoryUpdated();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ContactTransactionHistoryContinuation(this.this$0, (Continuation<? super ContactTransactionHistoryContinuation>) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ContactTransactionHistoryContinuation) (Object) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
