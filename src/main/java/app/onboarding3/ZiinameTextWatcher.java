/*
 * Forwards the edited text of a ZiinameInput to the listener that input exposes, once per change,
 * after the edit has been applied.
 */
package app.onboarding3;

import android.text.Editable;
import android.text.TextWatcher;

import com.solsario.app.features.onboarding.views.ZiinameInput;

public final class ZiinameTextWatcher implements TextWatcher {
    public final ZiinameInput input;

    public ZiinameTextWatcher(ZiinameInput input) {
        this.input = input;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The listener is fetched on every change, so replacing it takes effect at the next edit.
        // String.valueOf gives "null" for a null Editable instead of throwing.
        this.input.getTextChangedListener().invoke(String.valueOf(editable));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
