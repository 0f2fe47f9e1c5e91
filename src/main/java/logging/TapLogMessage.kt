/*
 * Builds the user-tapped log text from the logger's resolved tag.
 */
package logging

public class TapLogMessage(public val logger: TaggedLogger) : () -> String {
    override fun invoke(): String {
        return "userDidTap: " + this.logger.resolveTag()
    }
}
