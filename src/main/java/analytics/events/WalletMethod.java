/*
 * Payment-method constant labelled "wallet", with a prebuilt static INSTANCE.
 */
package analytics.events;

public final class WalletMethod extends PaymentMethod2 {

    public WalletMethod() {
        super("wallet");
    }

    public static final WalletMethod INSTANCE = new WalletMethod();
}
