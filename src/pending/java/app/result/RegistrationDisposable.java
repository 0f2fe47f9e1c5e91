/*
 * Adapts a ListenerRegistry entry to DisposableHandle, so dispose simply calls remove on the held
 * entry.
 */
package app.result;

import z1.DisposableHandle;

public final class RegistrationDisposable implements DisposableHandle {
    public final ListenerRegistry.Entry registration;

    public RegistrationDisposable(ListenerRegistry.Entry registration) {
        this.registration = registration;
    }

    @Override
    public void dispose() {
        this.registration.remove();
    }
}
