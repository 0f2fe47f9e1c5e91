/*
 * A stateless marker with one shared INSTANCE, compared by identity.
 */
package app.transactions.items;

import app.common.StabilityMarker;

public final class DefaultValue extends StabilityMarker {
    public static final DefaultValue INSTANCE = new DefaultValue();
}
