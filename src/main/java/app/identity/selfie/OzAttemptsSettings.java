/*
 * Immutable value holding two attempt counts, singleCount and commonCount, whose equality, hash
 * and text all use both fields, so two instances with the same counts are interchangeable.
 */
package app.identity.selfie;

import androidx.lifecycle.w0_2;

public final class OzAttemptsSettings {
    public final int commonCount;
    public final int singleCount;

    public String toString() {
        return w0_2.c(new StringBuilder("OzAttemptsSettings(singleCount=").append(this.singleCount).append(", commonCount="), this.commonCount, ')');
    }

    public OzAttemptsSettings(int singleCount, int commonCount) {
        this.singleCount = singleCount;
        this.commonCount = commonCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OzAttemptsSettings)) {
            return false;
        }
        OzAttemptsSettings ozAttemptsSettings = (OzAttemptsSettings) obj;
        return this.singleCount == ozAttemptsSettings.singleCount && this.commonCount == ozAttemptsSettings.commonCount;
    }

    public int hashCode() {
        // Combines the counts as 31 × singleCount + commonCount; for example singleCount 2 and
        // commonCount 3 hash to 65, while swapping them gives 95.
        return (this.singleCount * 31) + this.commonCount;
    }
}
