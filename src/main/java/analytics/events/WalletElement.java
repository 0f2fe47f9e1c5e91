/*
 * UI-element constant labelled "wallet"; WalletMethod uses the same label under another base.
 */
package analytics.events;

public final class WalletElement extends UiElement {
    public WalletElement() {
        super("wallet");
    }

    public static final WalletElement INSTANCE = new WalletElement();
}
