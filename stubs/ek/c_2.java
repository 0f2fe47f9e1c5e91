// Stand-in: minified name of Play feature-delivery's local-testing config parser (splitinstall.testing.zzaa):
// a = read the children named tag, b = the config builder, c = its logger; the error codes parsed by the library.
package ek;

import app.splitinstall.m0_2;
import com.google.android.play.core.splitinstall.model.zza;
import java.io.IOException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class c_2 {
    public static final m0_2 c = new m0_2("LocalTestingConfigParser");

    public final b_2 b = new b_2();
    private final XmlPullParser parser;

    public c_2(XmlPullParser parser) {
        this.parser = parser;
    }

    /** An element's reader (the library's zzz). */
    public interface Element {
        void read() throws IOException, XmlPullParserException;
    }

    public void a(String tag, Element element) throws IOException, XmlPullParserException {
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.END_TAG || event == XmlPullParser.END_DOCUMENT) {
                return;
            }
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                if (!parser.getName().equals(tag)) {
                    throw new XmlPullParserException(
                            String.format("Expected '%s' tag but found '%s'.", tag, parser.getName()), parser, null);
                }
                element.read();
            }
        }
    }

    /** The local-testing-config element. */
    public void d() throws IOException, XmlPullParserException {
        a("split-install-errors", this::readErrors);
    }

    private void readErrors() throws IOException, XmlPullParserException {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if ("defaultErrorCode".equals(parser.getAttributeName(i))) {
                b.defaultErrorCode(zza.zza(parser.getAttributeValue(i)));
            }
        }
        a("split-install-error", this::readError);
    }

    private void readError() throws IOException, XmlPullParserException {
        String module = null;
        String errorCode = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if ("module".equals(parser.getAttributeName(i))) {
                module = parser.getAttributeValue(i);
            }
            if ("errorCode".equals(parser.getAttributeName(i))) {
                errorCode = parser.getAttributeValue(i);
            }
        }
        if (module == null || errorCode == null) {
            throw new XmlPullParserException(String.format(
                    "'%s' element does not contain 'module'/'errorCode' attributes.", "split-install-error"), parser, null);
        }
        b.p0().put(module, zza.zza(errorCode));
        while (parser.next() != XmlPullParser.END_TAG) {
        }
    }
}
