/*
 * Collects numeric progress values and pushes each one into the verify-phone progress indicator.
 * invoke converts the value to int, builds a fresh collector with create, which stores it in
 * progress, and returns the result of invokeSuspend on that collector.
 */
package app.accountinfo;

import j20.Function2;

import b20.Continuation;

import d20.DebugMetadata;
import d20.SuspendLambda;

import w10.Unit;

import app.graphql.adapters.y_2;

@DebugMetadata(c = "com.solsario.app.features.onboarding.delegates.VerifyPhoneNumberDelegate$initObservers$4", f = "VerifyPhoneNumberDelegate.kt", l = {}, m = "invokeSuspend")
public final class VerifyPhoneProgressCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int progress;
    public final VerifyPhoneFragmentBinder delegate;

    public VerifyPhoneProgressCollector(VerifyPhoneFragmentBinder verifyPhoneFragmentBinder, Continuation continuation) {
        super(2, continuation);
        this.delegate = verifyPhoneFragmentBinder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        VerifyPhoneProgressCollector verifyPhoneProgressCollector = new VerifyPhoneProgressCollector(this.delegate, continuation);
        // intValue truncates: a Long of 4294967338 becomes 42, and a Double of 42.9 becomes 42.
        verifyPhoneProgressCollector.progress = ((Number) obj).intValue();
        return (Continuation<Unit>) (Continuation) verifyPhoneProgressCollector;
    }

    @Override // j20.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The conversion runs before create, so create always receives an Integer whatever Number
        // type arrived; null throws NullPointerException here.
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        return ((VerifyPhoneProgressCollector) (Object) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2.C(obj);
        int i = this.progress;
        VerifyPhoneFragmentBinder verifyPhoneFragmentBinder = this.delegate;
        verifyPhoneFragmentBinder.binding.progressIndicator.setProgress(i);
        return Unit.a;
    }
}
