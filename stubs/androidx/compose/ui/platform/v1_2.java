// Stand-in: minified name of androidx.compose.ui.platform.CompositionLocalsKt, handed on to its locals.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class v1_2 {
    /** LocalDensity. */
    public static final ProvidableCompositionLocal<Density> e_4 = CompositionLocalsKt.getLocalDensity();
    /** LocalHapticFeedback. */
    public static final ProvidableCompositionLocal<HapticFeedback> i_4 = CompositionLocalsKt.getLocalHapticFeedback();
    /** LocalLayoutDirection. */
    public static final ProvidableCompositionLocal<LayoutDirection> k_3 = CompositionLocalsKt.getLocalLayoutDirection();
    /** LocalViewConfiguration. */
    public static final ProvidableCompositionLocal<ViewConfiguration> o_4 = CompositionLocalsKt.getLocalViewConfiguration();

    private v1_2() {
    }
}
