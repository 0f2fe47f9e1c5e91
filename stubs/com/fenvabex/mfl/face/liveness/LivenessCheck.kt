// Stand-in: the fenvabex MFL SDK's liveness check enum (not in the tree), written from its callers.
package com.fenvabex.mfl.face.liveness

enum class LivenessCheck {
    CLOSE_EYES_AND_OPEN, SMILE, RAISE_HEAD_UP, LOWER_HEAD_DOWN, TURN_HEAD_TO_LEFT, TURN_HEAD_TO_RIGHT, ZOOM_IN, ZOOM_OUT
}
