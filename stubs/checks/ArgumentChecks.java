// Stand-in: renamed Guava CollectPreconditions (checkNonnegative), done as Guava does it.
package checks;

public final class ArgumentChecks {
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
