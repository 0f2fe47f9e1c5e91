/*
 * Manages the liveness-check configuration and the start signal for the liveness fragment. The
 * host calls setTaskGOListener, optionally setLivenessChecks, and then go(). go() flags readiness,
 * stamps the fragment's start time, sends an INPROGRESS feedback and starts the action, in that
 * order. getAvailableLivenessChecks lazily builds a fixed catalogue of check descriptors.
 * getProcessingLivenessChecks falls back to a single default check when none has been set.
 */
package com.fenvabex.mfl.face.liveness;

import androidx.annotation.Keep;

import com.fenvabex.mfl.face.exception.InvalidArgumentException;
import com.fenvabex.mfl.face.model.Feedback;
import com.fenvabex.mfl.face.model.ProcessStatus;
import com.fenvabex.mfl.face.pl.VideoPhotoLivenessFragment;

import log.RemoteLogger;

@Keep
public class Liveness {

    /**
     * Declares no methods. go() only works when the registered object is a
     * VideoPhotoLivenessFragment.LivenessGoListener.
     */
    public interface TaskGOListener {

    }

    private TaskGOListener taskGOListener;

    private LivenessCheckDescriptor[] availableLivenessCheckDescriptors;

    private LivenessCheckProcess[] processingLivenessChecks = null;

    private boolean isReadyForLiveness = false;

    /**
     * Set to true by go() and back to false by pauseLivenessCheckProcess(). Nothing else in this
     * class reads it.
     */
    public boolean isReadyForLiveness() {
        return isReadyForLiveness;
    }

    public void go() {
        isReadyForLiveness = true;
        // Requires setTaskGOListener to have been called with a LivenessGoListener. Another type
        // throws ClassCastException here, and a missing listener fails at getFragment().
        VideoPhotoLivenessFragment.LivenessGoListener listener = (VideoPhotoLivenessFragment.LivenessGoListener) taskGOListener;
        RemoteLogger.log("taskGOListener-> go event received from client application.");
        long currentTimeMillis = System.currentTimeMillis();
        VideoPhotoLivenessFragment fragment = listener.getFragment();
        // The start time is stored before the feedback is sent and the action is started, so both
        // see the same start time.
        fragment.livenessActionStartTime = currentTimeMillis;
        Feedback.Builder builder = Feedback.newFeedback();
        // Reports an INPROGRESS state built with 0.0F.
        builder.livenessCheckState = fragment.getLivenessCheckState(ProcessStatus.INPROGRESS, 0.0F);
        fragment.sendFeedback(builder.build());
        fragment.startPureLiveLivenessAction();
    }

    public void pauseLivenessCheckProcess() {
        isReadyForLiveness = false;
    }

    public void setTaskGOListener(TaskGOListener listener) {
        this.taskGOListener = listener;
    }

    public LivenessCheckDescriptor[] getAvailableLivenessChecks() {
        // The catalogue is built once and cached, so every call returns the same array instance.
        // Changes a caller makes to it affect later callers.
        if (availableLivenessCheckDescriptors == null) {
            availableLivenessCheckDescriptors = new LivenessCheckDescriptor[8];
            availableLivenessCheckDescriptors[0] = new LivenessCheckDescriptor(LivenessCheck.CLOSE_EYES_AND_OPEN, "Instructs the user to close their eyes and then open them", "Close your eyes and open them");
            availableLivenessCheckDescriptors[1] = new LivenessCheckDescriptor(LivenessCheck.SMILE, "Instructs the user to smile", "Smile");
            availableLivenessCheckDescriptors[2] = new LivenessCheckDescriptor(LivenessCheck.ZOOM_OUT, "Move your phone farther from your face", "Move your phone farther from your face");
            availableLivenessCheckDescriptors[3] = new LivenessCheckDescriptor(LivenessCheck.ZOOM_IN, "Move your phone closer to your face", "Move your phone closer to your face");
            availableLivenessCheckDescriptors[4] = new LivenessCheckDescriptor(LivenessCheck.TURN_HEAD_TO_LEFT, "Instructs the user to turn their head to the left", "TURNING YOUR HEAD, look to your left");
            availableLivenessCheckDescriptors[5] = new LivenessCheckDescriptor(LivenessCheck.TURN_HEAD_TO_RIGHT, "Instructs the user to turn their head to the right", "TURNING YOUR HEAD, look to your right");
            availableLivenessCheckDescriptors[6] = new LivenessCheckDescriptor(LivenessCheck.RAISE_HEAD_UP, "Instructs the user to raise their head up", "Raise your head up");
            availableLivenessCheckDescriptors[7] = new LivenessCheckDescriptor(LivenessCheck.LOWER_HEAD_DOWN, "Instructs the user to lower their head down", "Lower your head down");
        }
        return availableLivenessCheckDescriptors;
    }

    public LivenessCheckProcess[] getProcessingLivenessChecks() {
        // An unset or empty configuration is replaced by the default here, which also stores it.
        // For example, after a failed setLivenessChecks(null), this returns one
        // CLOSE_EYES_AND_OPEN entry.
        if (processingLivenessChecks == null || processingLivenessChecks.length == 0) {
            processingLivenessChecks = new LivenessCheckProcess[1];
            processingLivenessChecks[0] = new LivenessCheckProcess(LivenessCheck.CLOSE_EYES_AND_OPEN, (byte) 1);
        }
        return processingLivenessChecks;
    }

    public int getProcessingLivenessCheckSize() {
        // Does not apply the default. It returns 0 before any setup, even though
        // getProcessingLivenessChecks would return one element.
        return processingLivenessChecks == null ? 0 : processingLivenessChecks.length;
    }

    public void setLivenessChecks(LivenessCheckProcess[] newLivenessChecks) throws InvalidArgumentException {
        if (newLivenessChecks == null || newLivenessChecks.length == 0) {
            // Clears any earlier configuration before throwing, so the next
            // getProcessingLivenessChecks call falls back to the default.
            processingLivenessChecks = null;
            throw new InvalidArgumentException("Illegal null or empty argument.");
        }
        RemoteLogger.log("setLivenessChecks() invoked with liveness array of size=" + newLivenessChecks.length);
        // Keeps the caller's array itself, so later changes the caller makes to it change the
        // checks processed here.
        processingLivenessChecks = newLivenessChecks;
    }
}
