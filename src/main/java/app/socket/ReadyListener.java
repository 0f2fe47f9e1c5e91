/*
 * Event listener that calls begin on the shared SendFlowDelegate each time its event fires.
 */
package app.socket;

public final class ReadyListener implements l10.a_2.a_3 {
    public final SendFlowDelegate session;

    public ReadyListener(SendFlowDelegate session) {
        this.session = session;
    }

    @Override
    public final void call(Object[] objects) {
        session.begin();
    }
}
