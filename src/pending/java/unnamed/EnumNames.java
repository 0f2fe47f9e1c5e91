/*
 * Static helpers that map 1-based integer codes to fixed names, parse one name back to its code,
 * look up timeouts, and forward to drawing, composition and dispatch calls. The name mappers come
 * in two styles: some raise NullPointerException through throw null on an unknown code, and others
 * return the literal text "null". No method keeps state between calls.
 */
package unnamed;

import androidx.activity.o_2;
import androidx.compose.ui.platform.q4_2;

import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;

import ui.node.SetViewConfiguration;

import ui.gesture.ActionPriority;

import scrolling.PriorityRunner;

import j20.Function2;

import graphics.DrawPaint;
import graphics.DrawSurface;
import graphics.OutlinePath;
import graphics.SourceImage;

import app.inject3.ComponentFactory;
import app.inject3.LoadAccountContinuation;

import common.RemoteLogger;

import units.AccountType2;
import units.SizePacker;

import runtime.ComposerImpl;
import runtime.ComposerScope;

public final class EnumNames implements ComponentFactory {
    /**
     * Codes 1 to 12 map in order. A 0, a 13 or any other value reaches throw null, which raises
     * NullPointerException.
     */
    public static String effectName(int i) {
        if (i == 1) {
            return "LUMINANCE";
        }
        if (i == 2) {
            return "HORIZONTAL_BLUR";
        }
        if (i == 3) {
            return "VERTICAL_BLUR";
        }
        if (i == 4) {
            return "SOBEL";
        }
        if (i == 5) {
            return "SUPRESSION";
        }
        if (i == 6) {
            return "INCLUSION";
        }
        if (i == 7) {
            return "FLASHING";
        }
        if (i == 8) {
            return "SCANNER";
        }
        if (i == 9) {
            return "TRANSFORMATION";
        }
        if (i == 10) {
            return "SHADE";
        }
        if (i == 11) {
            return "CROP";
        }
        if (i == 12) {
            return "FADE";
        }
        throw null;
    }

    public static String changeStateName(int i) {
        // Unlike effectName, an unknown code returns the four-letter string "null" rather than
        // throwing.
        return i == 1 ? "NONE" : i == 2 ? "ADDING" : i == 3 ? "REMOVING" : "null";
    }

    public static String deviceTypeName(int i) {
        if (i == 1) {
            return "mobile";
        }
        if (i == 2) {
            return "desktop";
        }
        if (i == 3) {
            return "tablet";
        }
        if (i == 4) {
            return "tv";
        }
        if (i == 5) {
            return "gaming_console";
        }
        if (i == 6) {
            return "bot";
        }
        if (i == 7) {
            return "other";
        }
        throw null;
    }

    public static String frequencyName(int i) {
        return i == 1 ? "FREQUENT" : i == 2 ? "AVERAGE" : i == 3 ? "RARE" : "null";
    }

    /**
     * Uses the same codes as referralTypeName, but an unknown code gives "null" instead of an
     * exception.
     */
    public static String promotionName(int i) {
        return i == 1 ? "REFERRER_PROMOTION" : i == 2 ? "REFEREE_TRANSFER_PROMOTION" : "null";
    }

    public static String referralTypeName(int i) {
        if (i == 1) {
            return "REFERRER_PROMOTION";
        }
        if (i == 2) {
            return "REFEREE_TRANSFER_PROMOTION";
        }
        throw null;
    }

    public static String resultCodeName(int i) {
        return i == 1 ? "OK" : i == 2 ? "BAD_CONFIG" : "null";
    }

    public static void drawSized(DrawSurface surface, SourceImage image, long size, DrawPaint paint) {
        // Source and destination offsets share the same origin value. The source size packs the
        // image's full width and height, so the whole image is drawn into the given destination
        // size.
        long origin = AccountType2.ZERO;
        surface.drawImage(image, origin, SizePacker.pack(image.getWidth(), image.getHeight()), origin, size, paint);
    }

    public static void invokeDefault(DrawSurface surface, OutlinePath path) {
        surface.clipPath(path, 1);
    }

    /**
     * Codes 1, 2 and 3 give 1000, 5000 and 10000 milliseconds; any other code throws
     * NullPointerException.
     */
    public static long getTimeoutMillis(int i) {
        if (i == 1) {
            return 1000;
        }
        if (i == 2) {
            return 5000;
        }
        if (i == 3) {
            return 10000;
        }
        throw null;
    }

    public static String appendWithSeparator(StringBuilder sb, Object obj, char c) {
        // Appends to the caller's builder and returns all of its contents, not just the added
        // part. A builder holding "a", with obj 5 and ',', returns "a5," and keeps it.
        sb.append(obj);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Upper-case counterpart of deviceTypeName with the same codes 1 to 7, but it falls back to
     * "null" instead of throwing.
     */
    public static String deviceTypeEnumName(int i) {
        if (i == 1) {
            return "MOBILE";
        }
        if (i == 2) {
            return "DESKTOP";
        }
        if (i == 3) {
            return "TABLET";
        }
        if (i == 4) {
            return "TV";
        }
        if (i == 5) {
            return "GAMING_CONSOLE";
        }
        if (i == 6) {
            return "BOT";
        }
        if (i == 7) {
            return "OTHER";
        }
        return "null";
    }

    public static int[] getValues() {
        return RemoteLogger.constants(12);
    }

    public static ComposerScope initAndWrap(ComposerImpl composer, q4_2 viewConfiguration, SetViewConfiguration setViewConfiguration, ComposerImpl target) {
        // The first call and commit both act on composer, in this order. The returned scope wraps
        // target, which need not be the same composer.
        o_2.x(composer, viewConfiguration, setViewConfiguration);
        composer.commit();
        return new ComposerScope(target);
    }

    public static Object runOnDefaultDispatcher(PriorityRunner runner, Function2 function2, coroutines.Continuation continuation) {
        return runner.run(ActionPriority.Default, function2, continuation);
    }

    public static int parseCondition(String str) {
        // Inverse of referralTypeName, with exact case-sensitive matching. Null throws
        // NullPointerException and any other name throws IllegalArgumentException.
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("REFERRER_PROMOTION")) {
            return 1;
        }
        if (str.equals("REFEREE_TRANSFER_PROMOTION")) {
            return 2;
        }
        throw new IllegalArgumentException("No enum constant com.solsario.app.features.transactions.models.LocalPromotionCondition.".concat(str));
    }

    @Override
    public Object createComponents(LoadAccountContinuation loadAccountContinuation) {
        // Passes the continuation straight through and returns the registrar call's result.
        return FirebaseDynamicLinkRegistrar.a(loadAccountContinuation);
    }
}
