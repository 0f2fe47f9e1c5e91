/*
 * State hierarchy for a capture screen with double visitor dispatch. Every subclass's accept calls
 * visitState(this) first and then its own visit method, so a visitor can handle all states
 * generically before the specific hook runs. The flags differ by subclass: isActive is true for
 * Frame, Ready and Progress; isFinished for Success, Idle and Failure; isReady only for a Ready
 * whose status is READY. toString falls back to the class simple name, cached per instance.
 */
package app.state3;

import com.iproov.sdk.core.exception.IProovException;

import app.liveness3.LivenessResult;

public abstract class ViewState {

    /**
     * Filled lazily by toString; null until the first call.
     */
    public String cachedName;

    public boolean isActive() {
        return this instanceof Frame;
    }

    public boolean isReady() {
        return false;
    }

    /**
     * StateHolder.setState ignores every later update once the current state returns true here.
     */
    public boolean isFinished() {
        return this instanceof Success;
    }

    public abstract void accept(Visitor visitor);

    @Override
    public String toString() {
        String str = cachedName;
        // Concurrent first calls may each compute the name; both store the same value.
        if (str == null) {
            str = getClass().getSimpleName();
            cachedName = str;
        }
        return str;
    }

    /**
     * Implementations must handle visitState as well as the specific method, since both run on
     * every accept call.
     */
    public interface Visitor {
        void visitStart();

        void visitProgress(Progress state);

        void visitIdle();

        void visitState(ViewState state);

        void visitMessage(Message state);

        void visitFailure(Failure state);

        void visitReady(Ready state);

        void visitSuccess(Success state);

        void visitFrame(Frame state);
    }

    /**
     * Terminal state with no data; reported through visitIdle, which takes no argument.
     */
    public static final class Idle extends ViewState {

        @Override
        public boolean isFinished() {
            return true;
        }

        @Override
        public void accept(Visitor visitor) {
            visitor.visitState(this);
            visitor.visitIdle();
        }
    }

    /**
     * Terminal result state; accept hands the LivenessResult passed in over through visitSuccess.
     */
    public static final class Success extends ViewState {

        public final LivenessResult data;

        public Success(LivenessResult data) {
            super();
            this.data = data;
        }

        @Override
        public void accept(Visitor visitor) {
            visitor.visitState(this);
            visitor.visitSuccess(this);
        }
    }

    public static final class Failure extends ViewState {

        public final IProovException error;

        public Failure(IProovException error) {
            super();
            this.error = error;
        }

        @Override
        public boolean isFinished() {
            return true;
        }

        @Override
        public void accept(Visitor visitor) {
            visitor.visitState(this);
            visitor.visitFailure(this);
        }

        /**
         * Produces "Failure - reason - message" from the error; a null error makes this throw.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(super.toString());
            sb.append(" - ");
            IProovException exception = error;
            sb.append(exception.getReason());
            sb.append(" - ");
            sb.append(exception.getMessage());
            return sb.toString();
        }
    }

    /**
     * Active state wrapping a CaptureState; StateHolder throttles consecutive Ready updates by
     * this status.
     */
    public static final class Ready extends ViewState {

        public final CaptureState status;

        public Ready(CaptureState status) {
            super();
            this.status = status;
        }

        @Override
        public boolean isActive() {
            return true;
        }

        @Override
        public boolean isReady() {
            // Compares by reference with CaptureState.READY.
            return status == CaptureState.READY;
        }

        @Override
        public void accept(Visitor visitor) {
            visitor.visitState(this);
            visitor.visitReady(this);
        }

        /**
         * Builds "Ready (status)" from the class name directly, bypassing the cachedName cache.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(Ready.class.getSimpleName());
            sb.append(" (");
            sb.append(status);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Text state; toString is inherited, so it prints only "Message" without the text.
     */
    public static final class Message extends ViewState {

        public final String text;

        public Message(String text) {
            super();
            this.text = text;
        }

        @Override
        public void accept(Visitor visitor) {
            visitor.visitState(this);
            visitor.visitMessage(this);
        }
    }

    public static final class Progress extends ViewState {

        public final double percent;
        public final String message;

        public Progress(double percent, String message) {
            super();
            this.percent = percent;
            this.message = message;
        }

        @Override
        public boolean isActive() {
            return true;
        }

        @Override
        public void accept(Visitor visitor) {
            visitor.visitState(this);
            visitor.visitProgress(this);
        }

        /**
         * Example: percent 42.5 and message "Uploading" give "Progress (42.5 - Uploading)"; a null
         * message prints as null.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(super.toString());
            sb.append(" (");
            sb.append(percent);
            sb.append(" - ");
            String preformed = message;
            sb.append(preformed);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Plain starting state; StateHolder uses one shared Start as its initialState.
     */
    public static final class Start extends ViewState {

        @Override
        public void accept(Visitor visitor) {
            visitor.visitState(this);
            visitor.visitStart();
        }
    }

    /**
     * Active state holding frame, an int index and a float score.
     */
    public static final class Frame extends ViewState {

        public final un.a_2 frame;

        public final int index;

        public final float score;

        public Frame(un.a_2 frame, int index, float score) {
            super();
            this.frame = frame;
            this.index = index;
            this.score = score;
        }

        @Override
        public void accept(Visitor visitor) {
            visitor.visitState(this);
            visitor.visitFrame(this);
        }

        /**
         * The no-argument form leaves frame null, index 0 and score 0, so toString prints "Frame
         * (null)".
         */
        public Frame() {
            super();
            this.frame = null;
            this.index = 0;
            this.score = 0.0F;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(super.toString());
            sb.append(" (");
            sb.append(frame);
            sb.append(")");
            return sb.toString();
        }
    }
}
