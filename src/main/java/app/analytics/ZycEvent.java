/*
 * Shared singleton NamedEvent whose getValue always returns "zyc".
 */
package app.analytics;

public final class ZycEvent extends NamedEvent {
    public static final ZycEvent instance = new ZycEvent();

    public ZycEvent() {
        super("zyc");
    }
}
