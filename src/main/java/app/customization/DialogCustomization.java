/*
 * Wraps one dialog style resource id as an immutable value, compared and hashed by that id alone.
 */
package app.customization;

import androidx.lifecycle.w0_2;

import com.solsario.app.R;

public final class DialogCustomization {
    public final int style;

    public DialogCustomization() {
        // Passing null selects the Object overload, so the no-argument form yields the default
        // dialog theme rather than a style of 0.
        this(null);
    }

    public DialogCustomization(int style) {
        this.style = style;
    }

    // Falls back to the default dialog theme.
    public DialogCustomization(Object o) {
        this(R.style.Sdk_Dialog_Theme);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DialogCustomization) && this.style == ((DialogCustomization) obj).style;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.style;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OzDialogCustomization(style=");
        return w0_2.c(sb2, this.style, ')');
    }
}
