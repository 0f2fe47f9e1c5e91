/*
 * Builds the user-swiped log text from the logger's resolved tag.
 */
package logging

public class SwipeLogMessage(public val logger: TaggedLogger) : () -> String {
    override fun invoke(): String {
        return "userDidSwipe: " + this.logger.resolveTag()
    }
}
