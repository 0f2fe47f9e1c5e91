/*
 * Keeps a growable list of rules and passes a value only when the list is non-empty and every rule
 * passes, checked in insertion order.
 */
package app.validation2;

import java.util.ArrayList;
import java.util.Iterator;

public final class RuleList implements MutableRuleList {
    public final ArrayList<Rule> rules = new ArrayList<>();

    @Override // app.validation2.Rule
    public final boolean matches2(String value) {
        boolean result = false;
        // An empty list fails every value, unlike AllRules, which passes everything when it holds
        // no rules.
        if (!this.rules.isEmpty()) {
            ArrayList<Rule> list = this.rules;
            boolean allMatch = true;
            Iterator<Rule> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    Rule rule = it.next();
                    // After the first failing rule the remaining rules are skipped, though
                    // iteration still runs to the end.
                    if (allMatch) {
                        allMatch = rule.matches2(value);
                    } else {
                        allMatch = false;
                    }
                } else {
                    result = allMatch;
                    break;
                }
            }
        }
        return result;
    }

    @Override // app.validation2.MutableRuleList
    public final void add(Rule rule) {
        // Duplicates are kept, so a rule added twice is run twice.
        this.rules.add(rule);
    }

    @Override // app.validation2.MutableRuleList
    public final void clear() {
        this.rules.clear();
    }
}
