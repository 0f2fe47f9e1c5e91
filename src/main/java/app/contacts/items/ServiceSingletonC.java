/*
 * Exposes a shared ServiceSingletonC through INSTANCE and adds nothing to StabilityMarker.
 */
package app.contacts.items;

import app.common.StabilityMarker;

public final class ServiceSingletonC extends StabilityMarker {

    public static final ServiceSingletonC INSTANCE = new ServiceSingletonC();

}
