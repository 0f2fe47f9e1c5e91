package app.validation2;

/**
 * Minified name of the rule interface that LuhnValidator implements: c is its check, and the
 * rule lists reach it as a Rule through matches2.
 */
public interface h_2 extends Rule {
    boolean c(String value);

    @Override
    default boolean matches2(String value) {
        return c(value);
    }
}
