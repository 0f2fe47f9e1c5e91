/*
 * Coroutine step that records one FeedbackCardAppear analytics event and finishes with Unit,
 * without suspending. invoke makes a new instance around the given continuation and runs it at
 * once; create builds one without running it. invokeSuspend first hands the incoming result to
 * ErrorMapper.throwOnFailure, then calls AnalyticsTracker.track.
 */
package rating;

import analytics.AnalyticsTracker;
import concurrency.CoroutineScope;
import continuations.Continuation;
import core.Unit;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import app.graphql.adapters.ErrorMapper;
import app.analytics.FeedbackEvent;
import functions.Function2;
import java.util.List;
import analytics2.AnalyticsEvent;

@DebugMetadata(c = "com.solsario.app.features.appRating.composables.AppRatingCardKt$AppRatingCard$1$1", f = "AppRatingCard.kt", l = {}, m = "invokeSuspend")
public final class AppRatingCardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public AppRatingCardCoroutine(Continuation<? super AppRatingCardCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AppRatingCardCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        // A new instance per call, so no state carries over between runs.
        return new AppRatingCardCoroutine(completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Runs before tracking, so the event is recorded only if this call returns.
        ErrorMapper.throwOnFailure($result);
        List<AnalyticsEvent> events = AnalyticsTracker.events;
        AnalyticsTracker.track(FeedbackEvent.FeedbackCardAppear.instance);
        return Unit.INSTANCE;
    }
}
