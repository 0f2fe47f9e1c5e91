/*
 * Holds one packed ARGB text color for the version label as an immutable value, equal and hashed
 * by that color int alone.
 */
package app.customization;

import android.graphics.Color;

import androidx.lifecycle.w0_2;

public final class VersionTextCustomization {
    public final int textColor;

    public VersionTextCustomization() {
        // null matches only the Object overload, so the default is translucent white, not 0, which
        // would be fully transparent black.
        this(null);
    }

    public VersionTextCustomization(int textColor) { this.textColor = textColor; }

    // Falls back to a translucent white text color.
    public VersionTextCustomization(Object o) {
        // An alpha of 100 out of 255 makes the white about 39% opaque.
        this(Color.argb(100, 255, 255, 255));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VersionTextCustomization) && this.textColor == ((VersionTextCustomization) obj).textColor;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.textColor;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OzVersionTextCustomization(textColor=");
        return w0_2.c(sb2, this.textColor, ')');
    }
}
