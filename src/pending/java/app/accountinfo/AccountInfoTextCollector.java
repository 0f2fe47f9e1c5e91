/*
 * Collects text values and writes each one into the account-info input field through the
 * delegate's binding. invoke builds a fresh collector with create, which stores the value in text,
 * then runs invokeSuspend on it; the result of invokeSuspend is dropped and Unit is returned.
 */
package app.accountinfo;

import j20.Function2;

import b20.Continuation;

import d20.DebugMetadata;
import d20.SuspendLambda;

import w10.Unit;

import app.graphql.adapters.y_2;

@DebugMetadata(c = "com.solsario.app.features.onboarding.delegates.AccountInfoViewDelegate$initObservers$2", f = "AccountInfoViewDelegate.kt", l = {}, m = "invokeSuspend")
public final class AccountInfoTextCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object text;
    // Passed on to every collector that create builds, so all writes go to the same binding.
    public final AccountInfoViewDelegate delegate;

    public AccountInfoTextCollector(AccountInfoViewDelegate accountInfoViewDelegate, Continuation continuation) {
        super(2, continuation);
        this.delegate = accountInfoViewDelegate;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AccountInfoTextCollector accountInfoTextCollector = new AccountInfoTextCollector(this.delegate, continuation);
        accountInfoTextCollector.text = obj;
        return (Continuation<Unit>) (Continuation) accountInfoTextCollector;
    }

    @Override // j20.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The String cast throws ClassCastException for other types; a null passes the cast.
        AccountInfoTextCollector accountInfoTextCollector = (AccountInfoTextCollector) (Object) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        accountInfoTextCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2.C(obj);
        String str = (String) this.text;
        AccountInfoViewDelegate accountInfoViewDelegate = this.delegate;
        // Each value replaces the field's input text rather than adding to it, so the last
        // collected value wins.
        accountInfoViewDelegate.binding.inputLayout.setInputText(str);
        return Unit.a;
    }
}
