/*
 * Lists the gestures a liveness or head-pose check can ask for and builds the step object that
 * runs each one. A caller picks a constant and calls createAction with one listener and one set of
 * action parameters. Every branch passes both to its step's constructor unchanged, so all steps
 * report to the listener they are given.
 */
package app.identity.selfie

import app.headpose.HeadDownChallenge
import app.headpose.HeadLeftChallenge
import app.headpose.HeadRightChallenge
import app.headpose.HeadUpChallenge
import app.liveness.BlankStep
import app.liveness.EyesStep
import app.liveness.LivenessAction
import app.liveness.OneShotStep
import app.liveness.ScanStep
import app.liveness.SmileStep
import app.liveness.zoom.ZoomInState
import app.liveness.zoom.ZoomOutState
import app.liveness2.ActionListener

enum class GestureType {
    Smile,
    ZoomIn,
    ZoomOut,
    EyeBlink,
    HeadUp,
    HeadDown,
    HeadLeft,
    HeadRight,
    Scan,
    Blank,
    OneShot,
    ;

    fun createAction(
        listener: ActionListener,
        actionParams: LivenessAction.ActionParams,
    ): LivenessAction {
        // The when covers the whole enum with no else branch, so a new constant will not compile
        // until it gets a branch here. Each call builds a new step.
        return when (this) {
            Smile -> SmileStep(listener, actionParams)
            ZoomOut -> ZoomOutState(listener, actionParams)
            ZoomIn -> ZoomInState(listener, actionParams)
            EyeBlink -> EyesStep(listener, actionParams)
            HeadUp -> HeadUpChallenge(listener, actionParams)
            HeadDown -> HeadDownChallenge(listener, actionParams)
            HeadLeft -> HeadLeftChallenge(listener, actionParams)
            HeadRight -> HeadRightChallenge(listener, actionParams)
            Scan -> ScanStep(listener, actionParams)
            Blank -> BlankStep(listener, actionParams)
            OneShot -> OneShotStep(listener, actionParams)
        }
    }
}
