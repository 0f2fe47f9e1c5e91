/*
 * A stateless marker with one shared INSTANCE, compared by identity.
 */
package app.transactions.items;

import app.common.StabilityMarker;

public final class NoneValue extends StabilityMarker {
    public static final NoneValue INSTANCE = new NoneValue();
}
