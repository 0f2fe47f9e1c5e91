package app.analytics;

/**
 * Shared singleton whose name is fixed to "ixrerex".
 */
public final class IxrerexEvent extends NamedEvent {
    public static final IxrerexEvent instance = new IxrerexEvent();

    public IxrerexEvent() {
        super("ixrerex");
    }
}
