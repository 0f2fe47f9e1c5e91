package app.onboarding.composables

/** Masks text for the logs: every character becomes [maskChar], so only the length shows. */
object MaskedLogger {
    fun mask(maskChar: String, text: String): String = maskChar.repeat(text.length)
}
