/*
 * Rebuilds the notification settings list each time a new DataState arrives. Every invocation gets
 * a fresh instance that holds that state. It merges the fragment's current items with the state's
 * list items and an optional trailing marker, passes the merged list through x10.x_2.S1, and
 * submits the result to the fragment's adapter.
 */
package app.settings.actions;

import com.solsario.app.features.settings.fragments.NotificationSettingsFragment;

import app.common.DataState;
import app.common.StabilityMarker;

import coroutineimpl.DebugMetadata;
import coroutineimpl.SuspendLambda;

import coroutines.Continuation;

import app.graphql.adapters.ErrorMapper;

import functions.Function2;

import stdlib.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@DebugMetadata(c = "com.solsario.app.features.settings.fragments.NotificationSettingsFragment$initListeners$1", f = "NotificationSettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class InitListenersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final NotificationSettingsFragment fragment;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts the value to DataState and builds a new instance through create, so
        // repeated emissions never share the item field.
        return ((InitListenersContinuation) (Object) create((DataState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorMapper.throwOnFailure(obj);
        DataState dataState = (DataState) this.item;
        ArrayList list = new ArrayList();
        // Existing items go in first and the state's items after them, so new entries follow the
        // ones already shown; neither list is deduplicated here.
        list.addAll((Collection) (List) this.fragment.getItems());
        list.addAll((Collection) dataState.getListItems());
        // When resolve(null) gives a null marker, nothing is added and the list stays the plain
        // concatenation.
        StabilityMarker marker = dataState.resolve(null);
        if (marker != null) {
            list.add(marker);
        }
        List items = x10.x_2.S1(list);
        this.fragment.getAdapter().submitList(items);
        return Unit.INSTANCE;
    }

    public InitListenersContinuation(NotificationSettingsFragment fragment, Continuation<? super InitListenersContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        InitListenersContinuation initListenersContinuation = new InitListenersContinuation(this.fragment, (Continuation) continuation);
        // The received value is stored on the new instance because invokeSuspend reads it from
        // item, not from its own argument.
        initListenersContinuation.item = obj;
        return (Continuation<Unit>) (Continuation) initListenersContinuation;
    }
}
