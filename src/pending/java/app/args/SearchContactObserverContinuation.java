/*
 * Rebuilds the search contact list each time the observed sources emit. invoke wraps each call in
 * a fresh lambda bound to the fragment, and invokeSuspend asks the suggestions builder for items
 * and hands them to the list adapter. Both delegates are read through the fragment on every run,
 * so each rebuild uses their current values.
 */
package app.args;

import com.solsario.app.features.contacts.fragments.SearchContactFragment;

import app.graphql.adapters.ErrorMapper;
import app.invite.InviteListBuilder;
import app.ui.listitem.AutoScrollAdapter;

import coroutines.Continuation;
import jvminternal.SuspendLambda;
import jvminternal.DebugMetadata;
import functions.Function4;

import core.Unit;

/**
 * Four-argument suspend lambda. The three received values are ignored and only trigger a rebuild.
 */
@DebugMetadata(c = "com.solsario.app.features.contacts.fragments.SearchContactFragment$initObservers$1", f = "SearchContactFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchContactObserverContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    // Holds the fragment whose adapter and suggestions delegates are read on every run.
    public final SearchContactFragment this$0;

    public SearchContactObserverContinuation(SearchContactFragment $receiver, Continuation<? super SearchContactObserverContinuation> $completion) {
        // The 4 matches Function4's parameter count.
        super(4, (Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // This check comes before the rebuild, so the adapter only gets items once the result
        // passes it.
        ErrorMapper.throwOnFailure($result);
        ((AutoScrollAdapter) this.this$0.adapter$delegate.getValue()).submitItems(((InviteListBuilder) this.this$0.suggestions$delegate.getValue()).buildItems());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // p4 is the continuation. A new instance is built per call, so runs never share state.
        return (new SearchContactObserverContinuation(this.this$0, (Continuation) p4)).invokeSuspend(Unit.INSTANCE);
    }
}
