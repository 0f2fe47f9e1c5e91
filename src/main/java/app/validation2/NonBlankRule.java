/*
 * Passes a value only when the string built from p_2.M0(value) has at least one character.
 */
package app.validation2;

import z40.p_2;

public final class NonBlankRule implements Rule {
    @Override // app.validation2.Rule
    public final boolean matches2(String value) {
        String trimmed = p_2.M0(value).toString();
        if (!(trimmed == null || trimmed.length() == 0)) {
            return true;
        }
        return false;
    }
}
