/*
 * Translates between Android view visibility and a 1-based state code (1 removed, 2 visible, 3
 * gone, 4 invisible), and applies such a code to a view. getVisibilityState reads a view into a
 * code through mapVisibility. applyVisibilityEffect writes a code back, logging at verbose level
 * when FragmentManager logging allows it. The other methods are code-to-name tables and one
 * parser; an unknown code either throws NullPointerException or returns "null", depending on the
 * method.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import common.RemoteLogger;

import lambdas.ComposableLambda;

import runtime.ComposerImpl;
import runtime.ComposerScope;

public final class ViewAndEnumUtils {
    public static final void applyVisibilityEffect(int i, View view) {
        // Code 0 is rejected with NullPointerException, and the rest of the method switches on the
        // code minus one.
        if (i == 0) {
            throw null;
        }
        int ordinal = i - 1;
        // Ordinal 0 (code 1) removes the view from its parent, further down. Ordinals 1, 2 and 3
        // set VISIBLE, GONE and INVISIBLE, and codes above 4 or below 0 return without any change.
        if (ordinal != 0) {
            if (ordinal == 1) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(0);
                return;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    return;
                }
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(4);
                return;
            }
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            view.setVisibility(8);
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        // A view with no parent is left alone. The parent is cast to ViewGroup, so any other
        // parent type throws ClassCastException.
        if (viewGroup != null) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
            }
            viewGroup.removeView(view);
        }
    }

    public static int mapVisibility(int i) {
        // Android's VISIBLE (0), INVISIBLE (4) and GONE (8) map to state codes 2, 4 and 3;
        // anything else throws IllegalArgumentException.
        if (i == 0) {
            return 2;
        }
        if (i == 4) {
            return 4;
        }
        if (i == 8) {
            return 3;
        }
        throw new IllegalArgumentException(android.support.v4.media.session.a_2.c("Unknown visibility ", i));
    }

    public static void invokeWithIndex(int index, ComposableLambda composableLambda, ComposerScope scope, ComposerImpl composer, int group) {
        // The index is boxed and passed as the lambda's third argument, and the composer group is
        // ended only after the lambda returns.
        composableLambda.invoke(scope, composer, Integer.valueOf(index));
        composer.end(group);
    }

    public static String cameraStateName(int i) {
        switch (i) {
            case 1:
                return "UNINITIALIZED";
            case 2:
                return "INITIALIZED";
            case 3:
                return "GET_SURFACE";
            case 4:
                return "OPENING";
            case 5:
                return "OPENED";
            case 6:
                return "CLOSED";
            case 7:
                return "RELEASING";
            case 8:
                return "RELEASED";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 4 give 100, 500, 1000 and 0; any other code throws NullPointerException.
     */
    public static long getRetryDelay(int i) {
        if (i == 1) {
            return 100L;
        }
        if (i == 2) {
            return 500L;
        }
        if (i == 3) {
            return 1000L;
        }
        if (i == 4) {
            return 0L;
        }
        throw null;
    }

    public static String connectionStateName(int i) {
        if (i == 1) {
            return "connected";
        }
        if (i == 2) {
            return "not_connected";
        }
        if (i == 3) {
            return "maybe";
        }
        throw null;
    }

    public static int computeScaledOffset(int value, int offset, int scale) {
        // Adds offset to the RemoteLogger.ordinalOf result before multiplying, so an ordinal of 2
        // with offset 1 and scale 3 gives 9.
        return (RemoteLogger.ordinalOf(value) + offset) * scale;
    }

    public static int getVisibilityState(View view) {
        // A view that is VISIBLE but has alpha 0 counts as invisible (code 4). Any other view goes
        // through mapVisibility, which throws for values it does not know.
        return (view.getAlpha() == 0.0f && view.getVisibility() == 0) ? 4 : mapVisibility(view.getVisibility());
    }

    public static String requestSizeOptionName(int i) {
        if (i == 1) {
            return "NONE";
        }
        if (i == 2) {
            return "SAMPLING";
        }
        if (i == 3) {
            return "RESIZE_INSIDE";
        }
        if (i == 4) {
            return "RESIZE_FIT";
        }
        if (i == 5) {
            return "RESIZE_EXACT";
        }
        throw null;
    }

    public static String requestSizeOptionNameOrNull(int i) {
        return i == 1 ? "NONE" : i == 2 ? "SAMPLING" : i == 3 ? "RESIZE_INSIDE" : i == 4 ? "RESIZE_FIT" : i == 5 ? "RESIZE_EXACT" : "null";
    }

    public static String errorName(int i) {
        return i == 1 ? "ERROR" : "null";
    }

    public static String visibilityName(int i) {
        // Names follow the same codes that applyVisibilityEffect acts on.
        return i == 1 ? "REMOVED" : i == 2 ? "VISIBLE" : i == 3 ? "GONE" : i == 4 ? "INVISIBLE" : "null";
    }

    public static String loadingFrequencyName(int i) {
        return i == 1 ? "FREQUENT" : i == 2 ? "AVERAGE" : i == 3 ? "RARE" : i == 4 ? "NEVER" : "null";
    }

    public static String initResultName(int i) {
        return i == 1 ? "OK" : i == 2 ? "BAD_CONFIG" : i == 3 ? "AUTH_ERROR" : "null";
    }

    public static String connectionStatusName(int i) {
        return i == 1 ? "CONNECTED" : i == 2 ? "NOT_CONNECTED" : i == 3 ? "MAYBE" : "null";
    }

    /**
     * Inverse of requestSizeOptionName with case-sensitive matching, so "RESIZE_FIT" gives 4. Null
     * throws NullPointerException and an unknown name throws IllegalArgumentException.
     */
    public static int parseRequestSizeOption(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("NONE")) {
            return 1;
        }
        if (str.equals("SAMPLING")) {
            return 2;
        }
        if (str.equals("RESIZE_INSIDE")) {
            return 3;
        }
        if (str.equals("RESIZE_FIT")) {
            return 4;
        }
        if (str.equals("RESIZE_EXACT")) {
            return 5;
        }
        throw new IllegalArgumentException("No enum constant com.canhub.cropper.CropImageView.RequestSizeOptions.".concat(str));
    }
}
