/*
 * Stores the image resource id for the cancel button as an immutable value. Two instances are
 * equal exactly when their ids match, and the id itself is the hash.
 */
package app.customization;

import androidx.lifecycle.w0_2;

import com.solsario.app.R;

public final class CancelButtonCustomization {
    public final int customImage;

    public CancelButtonCustomization() {
        // null cannot bind to the int overload, so this calls the Object constructor and ends up
        // with the default close icon rather than id 0.
        this(null);
    }

    public CancelButtonCustomization(int customImage) {
        this.customImage = customImage;
    }

    // Falls back to the default close icon.
    public CancelButtonCustomization(Object o) {
        this(R.drawable.ib_close_action_button);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CancelButtonCustomization) && this.customImage == ((CancelButtonCustomization) obj).customImage;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.customImage;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OzCancelButtonCustomization(customImage=");
        return w0_2.c(sb2, this.customImage, ')');
    }
}
