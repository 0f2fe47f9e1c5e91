// Stand-in: renamed CameraX Logger (not served; CameraX is stood in), its e(tag, message, throwable) handed on to android.util.Log.
package app.util3;

public final class Logger {
    private Logger() {
    }

    public static void logError(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
