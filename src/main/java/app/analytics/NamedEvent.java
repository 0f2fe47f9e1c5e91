/*
 * Supplies the name given to the constructor as the getValue result of IdScanVendor.
 */
package app.analytics;

public abstract class NamedEvent implements kyc.IdScanVendor {
    public final String name;

    public NamedEvent(String name) {
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }
}
