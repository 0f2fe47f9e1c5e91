// Stand-in: renamed name of androidx.compose.ui.graphics.TransformOrigin statics (Center as its packed value).
package graphics;

public final class TransformOrigin {
    public static final int MARKER = 0;
    /** TransformOrigin.Center: 0.5f and 0.5f packed into one long. */
    public static final long DEFAULT = androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5f, 0.5f);

    private TransformOrigin() {
    }
}
