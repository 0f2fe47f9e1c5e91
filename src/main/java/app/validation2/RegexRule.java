/*
 * Checks the string built from p_2.M0(value) against a pattern fixed at construction, and the
 * whole string must match.
 */
package app.validation2;

import java.util.regex.Pattern;

import z40.p_2;

public final class RegexRule implements Rule {
    public Pattern pattern;

    public RegexRule(String regex) {
        boolean empty;
        // A null or empty regex leaves pattern null. Any other text goes to Pattern.compile, which
        // throws PatternSyntaxException if the regex is invalid.
        if (regex != null && regex.length() != 0) {
            empty = false;
        } else {
            empty = true;
        }
        if (!empty) {
            Pattern compiled = Pattern.compile(regex);
            this.pattern = compiled;
        }
    }

    @Override // app.validation2.Rule
    public final boolean matches2(String value) {
        Pattern pattern = this.pattern;
        boolean result = true;
        // Without a pattern every value passes; with one, blank values fail
        if (pattern != null) {
            String trimmed = p_2.M0(value).toString();
            // matches() needs the full string to match, so the regex [0-9]+ rejects 12a even
            // though it begins with digits.
            if ((trimmed == null || trimmed.length() == 0) || !pattern.matcher(trimmed).matches()) {
                result = false;
            }
        }
        return result;
    }
}
