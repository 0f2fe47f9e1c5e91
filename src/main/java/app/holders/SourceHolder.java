/*
 * Holds one AuthenticationRepository reference in a public final field.
 */
package app.holders;

import auth.repository.AuthenticationRepository;

public final class SourceHolder {
    public final AuthenticationRepository source;

    public SourceHolder(AuthenticationRepository source) {
        this.source = source;
    }
}
