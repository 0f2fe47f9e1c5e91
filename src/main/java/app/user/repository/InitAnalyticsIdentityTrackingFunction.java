/*
 * Suspend lambda run with the current user, or with null. It sends that user's id to every
 * listener registered on ErrorDispatcher. Each invocation builds a fresh instance through create,
 * which stores the argument in user, and then runs invokeSuspend.
 */
package app.user.repository;

import com.solsario.app.features.user.models.UserV2;

import garnonix.ErrorDispatcher;
import errorhandling.ErrorListener;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.solsario.app.features.user.repositories.UserRepository$initAnalyticsIdentityTracking$1", f = "UserRepository.kt", l = {}, m = "invokeSuspend")
public final class InitAnalyticsIdentityTrackingFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object user;

    public InitAnalyticsIdentityTrackingFunction(Continuation<? super InitAnalyticsIdentityTrackingFunction> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UserV2 or null; any other type fails the cast with
        // ClassCastException.
        return ((InitAnalyticsIdentityTrackingFunction) (Object) create((UserV2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        InitAnalyticsIdentityTrackingFunction function2 = new InitAnalyticsIdentityTrackingFunction((Continuation) continuation);
        function2.user = obj;
        return (Continuation<Unit>) (Continuation) function2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String userId;
        ei.y_2.C(obj);
        UserV2 currentUser = (UserV2) this.user;
        ErrorDispatcher errorDispatcher = ErrorDispatcher.INSTANCE;
        // A null user still reaches the listeners, as a null id.
        if (currentUser != null) {
            userId = currentUser.getId();
        } else {
            userId = null;
        }
        // Listeners are called synchronously in the collection's own order, so a slow listener
        // delays the rest and a throwing one stops the loop.
        Iterator it = ErrorDispatcher.listeners.iterator();
        while (it.hasNext()) {
            ((ErrorListener) it.next()).onUserId(userId);
        }
        return Unit.INSTANCE;
    }
}
