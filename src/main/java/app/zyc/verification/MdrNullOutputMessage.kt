package app.zyc.verification

/**
 * Message supplier that always returns the same text about a null MDROutput.
 */
class MdrNullOutputMessage() : () -> Any? {
    override fun invoke(): String = "MDROutput is null"
}
