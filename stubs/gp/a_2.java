// Stand-in: minified VGS Collect (not served) result-settings map that ui.ResultActivity puts into its result intent
// as "vgs_result_settings"; written from the caller: a serializable holder of the map `a`.
package gp;

import java.io.Serializable;
import java.util.HashMap;

public final class a_2<K, V> implements Serializable {
    public final HashMap<K, V> a;

    public a_2(int initialCapacity) {
        this.a = new HashMap<>(initialCapacity);
    }
}
