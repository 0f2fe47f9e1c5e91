// Stand-in: the PureLive SDK's liveness gestures (not in the tree), written from their callers.
package gesture

object Gestures {
    enum class Gesture { Smile, EyeBlink, HeadLeft, HeadRight, HeadUp, HeadDown, ZoomOut, ZoomIn, HeadForward, Scan, SingleShot }
}
