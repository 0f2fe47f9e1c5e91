/*
 * Combines the rules picked by an algorithm code into one check, which passes only when every
 * selected rule passes the value.
 */
package app.validation2;

import c3.d0_2;
import validation2.LuhnValidator;

public final class AllRules implements Rule {
    public final Rule[] rules;

    public AllRules(int algorithm) {
        d0_2.h(algorithm, "algorithm");
        // 0 stands for a missing algorithm
        if (algorithm == 0) {
            throw null;
        }
        Rule[] selected;
        // Subtracting one maps code 1 to i = 0 and code 2 to i = 1, and both select a single
        // LuhnValidator. Any other nonzero code, such as 3 or -1, leaves the array empty.
        int i = algorithm - 1;
        if (i != 0) {
            if (i != 1) {
                selected = new Rule[0];
            } else {
                selected = new Rule[]{new LuhnValidator()};
            }
        } else {
            selected = new Rule[]{new LuhnValidator()};
        }
        this.rules = selected;
    }

    @Override // app.validation2.Rule
    public final boolean matches2(String value) {
        Rule[] rules = this.rules;
        int length = rules.length;
        boolean result = true;
        int i = 0;
        // Once result is false, the loop still visits the remaining rules but no longer calls
        // them. With no rules the loop never runs, so every value passes.
        while (i < length) {
            Rule rule = rules[i];
            i++;
            if (result) {
                result = rule.matches2(value);
            } else {
                result = false;
            }
        }
        return result;
    }
}
