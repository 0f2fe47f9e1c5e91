/*
 * Publishes each RaldaRexUrls value it receives into the errorState of the phone-verification view
 * model. invoke makes a fresh instance through create, which stores the argument in input, then
 * runs invokeSuspend at once. invokeSuspend reads input back, sets it as errorState's value
 * without suspending and returns Unit.
 */
package app.onboarding.viewmodels;

import app.graphql.adapters.ErrorMapper;
import app.settings.RaldaRexUrls;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.solsario.app.features.onboarding.viewmodels.VerifyPhoneNumberViewModel$initWithData$1", f = "VerifyPhoneNumberViewModel.kt", l = {}, m = "invokeSuspend")
public final class VerifyPhoneInitWithDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // This is the argument captured by create; it stays an Object and is cast back to RaldaRexUrls
    // in invokeSuspend.
    public Object input;
    public final VerifyPhoneNumberViewModel viewModel;

    public VerifyPhoneInitWithDataContinuation(VerifyPhoneNumberViewModel verifyPhoneNumberViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = verifyPhoneNumberViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        VerifyPhoneInitWithDataContinuation verifyPhoneInitWithDataContinuation = new VerifyPhoneInitWithDataContinuation(this.viewModel, continuation);
        verifyPhoneInitWithDataContinuation.input = obj;
        return verifyPhoneInitWithDataContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to RaldaRexUrls here. Any other type fails with
        // ClassCastException before the body runs.
        VerifyPhoneInitWithDataContinuation verifyPhoneInitWithDataContinuation = (VerifyPhoneInitWithDataContinuation) create((RaldaRexUrls) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        verifyPhoneInitWithDataContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ErrorMapper.throwOnFailure(obj);
        RaldaRexUrls raldaRexUrls = (RaldaRexUrls) this.input;
        // Each run replaces errorState's value with the whole RaldaRexUrls object, so the most
        // recent one received wins.
        this.viewModel.errorState.setValue(raldaRexUrls);
        return Unit.INSTANCE;
    }
}
