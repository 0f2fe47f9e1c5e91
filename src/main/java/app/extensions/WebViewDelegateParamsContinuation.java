/*
 * One-argument suspend lambda that captures a WebViewFragmentArgs and, when run, returns that
 * object's URL after rethrowing any failure carried in the resumed result. invoke makes a fresh
 * copy through create with the same captured args and runs it immediately with Unit, so each call
 * reads the URL at the moment it runs.
 */
package app.extensions;

import coroutines.Continuation;
import jvminternal.SuspendLambda;
import jvminternal.DebugMetadata;
import functions.Function1;
import core.Unit;
import app.graphql.adapters.ErrorMapper;
import navigation.WebViewFragmentArgs;

@DebugMetadata(c = "com.solsario.app.common.extensions.WebViewFragmentArgs_CommonKt$webViewDelegateParams$1", f = "WebViewFragmentArgs+Common.kt", l = {}, m = "invokeSuspend")
public final class WebViewDelegateParamsContinuation extends SuspendLambda implements Function1<Object, Object> {
    // The captured receiver, shared by every copy that create makes.
    public final WebViewFragmentArgs $this_webViewDelegateParams;

    public WebViewDelegateParamsContinuation(WebViewFragmentArgs $receiver, Continuation<? super WebViewDelegateParamsContinuation> $completion) {
        // The arity is 1, matching Function1, whose single argument is the completion
        // continuation.
        super(1, (Continuation) $completion);
        this.$this_webViewDelegateParams = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ErrorMapper.throwOnFailure($result);
        return this.$this_webViewDelegateParams.getUrl();
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new WebViewDelegateParamsContinuation(this.$this_webViewDelegateParams, (Continuation<? super WebViewDelegateParamsContinuation>) completion);
    }

    @Override
    public final Object invoke(Object $completion) {
        // The copy is resumed with Unit, so throwOnFailure passes and the URL becomes the return
        // value.
        return ((WebViewDelegateParamsContinuation) (Object) create((Continuation<?>) $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
