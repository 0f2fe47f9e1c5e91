// Stand-in: the fenvabex MFL SDK's feedback message enum (not in the tree), written from its callers.
package com.fenvabex.mfl.face.model

enum class FeedbackMessage(val value: String) {
    OK("OK"),
    INVALID_CONFIGURATION("Invalid configuration"),
    INVALID_LICENSE("Invalid license"),
    INCOMPATIBLE_HARDWARE("Incompatible hardware"),
    CAMERA_ACCESS_DENIED("Camera access denied"),
    SERVER_FAILURE("Server failure"),
    ACTION_NOT_DETECTED("Action not detected"),
    ACTION_STOPPED("Action stopped"),
    SPOOFING_DETECTED("Spoofing detected"),
    PARTIAL_FACE_DETECTED("Partial face detected"),
}
