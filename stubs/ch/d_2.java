// Stand-in: minified name of Play services' Feature (a service feature name and version), extends it.
package ch;

import com.google.android.gms.common.Feature;

public class d_2 extends Feature {
    public d_2(String name, long version) {
        super(name, version);
    }

    public static d_2 of(Feature feature) {
        return new d_2(feature.getName(), feature.getVersion());
    }
}
