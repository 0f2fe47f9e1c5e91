/*
 * Builds the view-disappeared log text from the logger's resolved tag.
 */
package logging

public class DisappearLogMessage(public val logger: TaggedLogger) : () -> String {
    override fun invoke(): String {
        return "viewDidDisappear: " + this.logger.resolveTag()
    }
}
