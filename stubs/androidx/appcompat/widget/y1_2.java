// Stand-in: minified R8 lambda class (kind, target) posted on views; kind 15 shows the soft keyboard
// for the target view through InputMethodManager.showSoftInput, as FocusOnAttachListener does inline.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class y1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public y1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 15) {
            View view = (View) target;
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
