// Stand-in: minified R8 bucket holding androidx.compose.ui.geometry.OffsetKt.Offset(x, y) (packed as a long), handed on to it.
package androidx.compose.ui.platform;

import androidx.compose.ui.geometry.OffsetKt;

public final class t2_2 {
    private t2_2() {
    }

    public static long h(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
