// Stand-in: renamed androidx.viewbinding.ViewBindings (findChildViewById, id first), handed on to it.
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ChangedFlagsKt {
    private ChangedFlagsKt() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
