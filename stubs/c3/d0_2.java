// Stand-in: minified name of the R8 null check for an unboxed enum parameter (kotlin.jvm.internal.Intrinsics), handed on to it.
package c3;

public final class d0_2 {
    private d0_2() {
    }

    /** An unboxed enum is held as its ordinal plus one; 0 stands for null and fails the check. */
    public static void h(int value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value == 0 ? null : value, paramName);
    }
}
