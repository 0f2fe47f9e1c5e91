/*
 * Base for payment-method constants; each subclass passes its label into name.
 */
package analytics.events;

public abstract class PaymentMethod2 {

    public final String name;

    public PaymentMethod2(String name) {
        super();
        this.name = name;
    }
}
