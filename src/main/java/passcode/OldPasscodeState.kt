package passcode

/** Result of checking the current passcode before it is changed. */
enum class OldPasscodeState {
    OLD_PASSCODE_SUCCESS,
    OLD_PASSCODE_FAIL,
}
