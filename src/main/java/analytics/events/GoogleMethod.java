/*
 * Payment-method constant labelled "google", with a prebuilt static INSTANCE.
 */
package analytics.events;

public final class GoogleMethod extends PaymentMethod2 {

    public static final GoogleMethod INSTANCE = new GoogleMethod();

    public GoogleMethod() {
        super("google");
    }
}
