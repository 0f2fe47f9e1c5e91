/*
 * Payment-method constant labelled "card", with a prebuilt static INSTANCE for reuse.
 */
package analytics.events;

public final class CardMethod extends PaymentMethod2 {

    public CardMethod() {
        super("card");
    }

    public static final CardMethod INSTANCE = new CardMethod();
}
