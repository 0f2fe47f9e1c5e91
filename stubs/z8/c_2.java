// Stand-in: minified name of com.airbnb.lottie.utils.Logger (c = warning with a cause), handed on to it.
package z8;

public final class c_2 {
    public static void c(String message, Throwable exception) {
        com.airbnb.lottie.utils.Logger.warning(message, exception);
    }
}
