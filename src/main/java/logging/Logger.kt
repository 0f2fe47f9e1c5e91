package logging

/**
 * Short name for building a TaggedLogger lazily, as TaggedLogger.LoggerComposables does.
 */
object Logger {
    fun lazyLogger(tag: String?): Lazy<TaggedLogger> = TaggedLogger.LoggerComposables.lazyLogger(tag)
}
