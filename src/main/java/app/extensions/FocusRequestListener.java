/*
 * Acts once on the first time the window gains focus: if the EditText is focused at that moment,
 * it posts a task to it, and then it unregisters itself from the view's tree observer.
 */
package app.extensions;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.appcompat.widget.y1_2;

public final class FocusRequestListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final View view;
    public final EditText editText;

    public FocusRequestListener(final View view, final EditText editText) {
        this.view = view;
        this.editText = editText;
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        // On focus loss the listener stays registered and waits for the next focus gain.
        if (!hasFocus) {
            return;
        }

        final EditText editText = this.editText;
        if (editText.isFocused()) {
            editText.post(new y1_2(15, editText));
        }

        // Removal happens on every focus gain, even when the field is not focused, so a later gain
        // never retries the post.
        this.view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
    }
}
