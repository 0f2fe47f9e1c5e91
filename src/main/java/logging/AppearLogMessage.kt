/*
 * Builds the view-appeared log text from the logger's resolved tag.
 */
package logging

public class AppearLogMessage(public val logger: TaggedLogger) : () -> String {
    override fun invoke(): String {
        return "viewDidAppear: " + this.logger.resolveTag()
    }
}
