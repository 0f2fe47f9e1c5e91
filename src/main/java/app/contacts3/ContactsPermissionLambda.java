/*
 * Two-argument suspend lambda that takes a Boolean and hands it straight back as its result.
 * invoke builds a fresh copy through create, storing the Boolean in granted, then runs
 * invokeSuspend on that copy with Unit, which passes the resume value to
 * ErrorMapper.throwOnFailure before returning granted.
 */
package app.contacts3;

import app.graphql.adapters.ErrorMapper;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.solsario.app.features.contacts.repositories.ContactsRepository$waitContactsPermissions$2", f = "ContactsRepository.kt", l = {}, m = "invokeSuspend")
public final class ContactsPermissionLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean granted;

    public ContactsPermissionLambda(Continuation<? super ContactsPermissionLambda> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object t1, Object t2) {
        // The cast throws if t1 is not a Boolean, and unboxing throws if it is null.
        boolean result = (Boolean) t1;
        Continuation continuation = (Continuation) t2;
        return ((ContactsPermissionLambda) create(result, continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public Object invokeSuspend(Object result) {
        ErrorMapper.throwOnFailure(result);
        return granted;
    }
    @Override
    public Continuation create(Object value, Continuation continuation) {
        ContactsPermissionLambda lambda = new ContactsPermissionLambda(continuation);
        lambda.granted = (Boolean) value;
        return lambda;
    }
}
