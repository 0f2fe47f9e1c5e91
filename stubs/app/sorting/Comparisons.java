// Stand-in: R8 outline of kotlin.comparisons.compareValues for two Integers, handed on to it.
package app.sorting;

public final class Comparisons {
    public static int compareIntegers(Integer a, Integer b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
