/*
 * Exposes a shared ServiceSingletonB through INSTANCE and adds nothing to StabilityMarker.
 */
package app.contacts.items;

import app.common.StabilityMarker;

public final class ServiceSingletonB extends StabilityMarker {

    public static final ServiceSingletonB INSTANCE = new ServiceSingletonB();

}
