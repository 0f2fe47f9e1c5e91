// Stand-in: the fenvabex MFL SDK's liveness feedback (not in the tree): the state of the running check, built with newFeedback().
package com.fenvabex.mfl.face.model;

public final class Feedback {
    public final LivenessCheckState livenessCheckState;

    private Feedback(LivenessCheckState livenessCheckState) {
        this.livenessCheckState = livenessCheckState;
    }

    public static Builder newFeedback() {
        return new Builder();
    }

    public static final class Builder {
        public LivenessCheckState livenessCheckState;

        public Feedback build() {
            return new Feedback(livenessCheckState);
        }
    }
}
