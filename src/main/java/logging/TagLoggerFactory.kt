package logging

/**
 * Creates a [TaggedLogger] for [tag] when first needed.
 */
public class TagLoggerFactory(public val tag: String?) : () -> TaggedLogger {
    /**
     * Builds a new logger per call; lazy() runs it once.
     */
    override fun invoke(): TaggedLogger {
        return TaggedLogger(this.tag)
    }
}
