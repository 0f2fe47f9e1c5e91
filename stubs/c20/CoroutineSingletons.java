// Stand-in: minified name of kotlin.coroutines.intrinsics.CoroutineSingletons, handed on to its marker.
package c20;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
