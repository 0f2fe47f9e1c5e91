/*
 * Stateless helpers for composer flag updates, device-type name tables with the same codes as
 * those in EnumNames, string building around a float, and integer scaling. It also holds a mapper
 * that wraps a Payload in a PayloadHolder.
 */
package unnamed;

import holder.PayloadHolder;

import model.Payload;

import runtime.ComposerImpl;

public final class MiscUtils implements transform.ApiService {
    public static void setFlags(ComposerImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
        // The four updateFlag calls run in argument order, so swapping arguments changes which
        // call receives which value.
        composer.updateFlag(first);
        composer.updateFlag(second);
        composer.updateFlag(third);
        composer.updateFlag(fourth);
    }

    public static String toDeviceTypeName(int i) {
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

    public static String concatWithFloat(String prefix, float f, String suffix) {
        // The float uses Java's default formatting: ("x=", 1.5f, "px") gives "x=1.5px", and 2f
        // appears as "2.0".
        return new StringBuilder(prefix).append(f).append(suffix).toString();
    }

    public static String toDeviceTypeEnumName(int i) {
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

    @Override
    public Object apply(Object obj) {
        // A non-Payload argument throws ClassCastException, while null passes the cast and is
        // wrapped.
        return new PayloadHolder((Payload) obj);
    }

    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        // Multiplies before dividing and truncates toward zero: (7, 3, 2, 1) gives 21 / 2 = 10,
        // plus 1 = 11. A divisor of 0 throws ArithmeticException.
        return ((value * multiplier) / divisor) + offset;
    }
}
