/*
 * Collects boolean values and mirrors each one onto the verify-phone screen: the action button's
 * enabled state and, inversely, the progress indicator's visibility. invoke unboxes the value,
 * builds a fresh collector with create, which stores it in enabled, and returns whatever
 * invokeSuspend returns.
 */
package app.accountinfo;

import j20.Function2;

import b20.Continuation;

import d20.DebugMetadata;
import d20.SuspendLambda;

import w10.Unit;

import app.graphql.adapters.y_2;

@DebugMetadata(c = "com.solsario.app.features.onboarding.delegates.VerifyPhoneNumberDelegate$initObservers$3", f = "VerifyPhoneNumberDelegate.kt", l = {}, m = "invokeSuspend")
public final class VerifyPhoneEnabledCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final VerifyPhoneFragmentBinder delegate;

    public VerifyPhoneEnabledCollector(VerifyPhoneFragmentBinder verifyPhoneFragmentBinder, Continuation continuation) {
        super(2, continuation);
        this.delegate = verifyPhoneFragmentBinder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        VerifyPhoneEnabledCollector verifyPhoneEnabledCollector = new VerifyPhoneEnabledCollector(this.delegate, continuation);
        verifyPhoneEnabledCollector.enabled = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) verifyPhoneEnabledCollector;
    }

    @Override // j20.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException for null and ClassCastException for a value that is
        // not a Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        return ((VerifyPhoneEnabledCollector) (Object) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2.C(obj);
        boolean z = this.enabled;
        VerifyPhoneFragmentBinder verifyPhoneFragmentBinder = this.delegate;
        verifyPhoneFragmentBinder.binding.actionButton.setEnabled(z);
        // 8 is View.GONE and 0 is View.VISIBLE. True enables the button and removes the indicator
        // from layout; false disables the button and shows the indicator, so the indicator is
        // visible only while the button is disabled.
        verifyPhoneFragmentBinder.binding.progressIndicator.setVisibility(z ? 8 : 0);
        return Unit.a;
    }
}
