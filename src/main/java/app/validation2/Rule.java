/*
 * A single pass-or-fail check on a string, implemented by AllRules, NonBlankRule, RegexRule and
 * RuleList.
 */
package app.validation2;

public interface Rule {

    boolean matches2(String value);
}
