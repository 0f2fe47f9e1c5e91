// Stand-in: minified name of an R8-merged lambda class; kind 10 is Play feature-delivery's local-testing-config
// element reader (splitinstall.testing.zzy), the only kind called here.
package w;

import java.io.IOException;
import org.xmlpull.v1.XmlPullParserException;

public final class r_2 implements ek.c_2.Element {
    private final int kind;
    private final Object target;

    public r_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void read() throws IOException, XmlPullParserException {
        ((ek.c_2) target).d();
    }
}
