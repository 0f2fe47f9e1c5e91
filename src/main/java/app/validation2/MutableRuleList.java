/*
 * A Rule whose member checks can be appended with add and emptied with clear.
 */
package app.validation2;

public interface MutableRuleList extends Rule {
    void add(Rule rule);

    void clear();
}
