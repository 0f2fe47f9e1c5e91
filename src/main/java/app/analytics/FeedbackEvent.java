/*
 * Defines feedback analytics events as a closed family. Each nested final subclass fixes one event
 * name in its constructor, and the abstract base returns that name through getName while getParams
 * always yields null, so none of these events carries parameters. Each subclass also exposes a
 * shared instance for callers to pass around, though its public constructor still allows new
 * copies that report the same name.
 */
package app.analytics;

import com.solsario.library.analytics.models.Event;

import java.util.Map;

public abstract class FeedbackEvent implements Event {
    public final String name;

    public FeedbackEvent(String name) {
        this.name = name;
    }

    @Override public final String getName() {
        return name;
    }

    /**
     * This method is final, so no subclass can attach parameters, and anything reading getParams
     * must accept null rather than an empty map.
     */
    @Override public final Map<String, Object> getParams() {
        return null;
    }

    public static final class FeedbackCardAppear extends FeedbackEvent {
        public static final FeedbackCardAppear instance = new FeedbackCardAppear();

        public FeedbackCardAppear() {
            super("feedback_cardAppear");
        }
    }

    public static final class FeedbackLike extends FeedbackEvent {
        public static final FeedbackLike instance = new FeedbackLike();

        public FeedbackLike() {
            super("feedback_like");
        }
    }

    public static final class FeedbackDislike extends FeedbackEvent {
        public static final FeedbackDislike instance = new FeedbackDislike();

        public FeedbackDislike() {
            super("feedback_dislike");
        }
    }

    public static final class FeedbackTypeformCompleted extends FeedbackEvent {
        public static final FeedbackTypeformCompleted instance = new FeedbackTypeformCompleted();

        public FeedbackTypeformCompleted() {
            super("feedback_typeformCompleted");
        }
    }

    public static final class FeedbackTypeformAbandoned extends FeedbackEvent {
        public static final FeedbackTypeformAbandoned instance = new FeedbackTypeformAbandoned();

        public FeedbackTypeformAbandoned() {
            super("feedback_typeformAbandoned");
        }
    }
}
