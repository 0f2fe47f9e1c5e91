/*
 * Builds a log line quoting the parameter value and key; a null value prints as null.
 */
package logging

public class SetParameterMessage(public val value: String?, public val key: String) : () -> String {
    override fun invoke(): String {
        return "Setting parameter: \"$value\" for key: \"$key\""
    }
}
