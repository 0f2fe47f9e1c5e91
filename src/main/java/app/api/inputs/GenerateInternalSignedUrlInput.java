/*
 * Immutable value holding one int size; equals and hashCode depend on size alone, so two inputs
 * with the same size act as the same map key.
 */
package app.api.inputs;

import androidx.lifecycle.w0_2;

public final class GenerateInternalSignedUrlInput {
    public final int size;

    public GenerateInternalSignedUrlInput(int i) {
        this.size = i;
    }

    @Override
    public final String toString() {
        return w0_2.c(new StringBuilder("GenerateInternalSignedUrlInput(size="), this.size, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerateInternalSignedUrlInput)) {
            return false;
        }
        return this.size == ((GenerateInternalSignedUrlInput) obj).size;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a size of 5 hashes to 5, which matches
        // equals.
        return Integer.hashCode(this.size);
    }
}
