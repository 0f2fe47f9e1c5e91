// Stand-in: androidx.compose.ui.input.pointer.PointerEvent under a renamed package (final there, so held, not extended).
package pointer;

public final class PointerEvent {
    public final androidx.compose.ui.input.pointer.PointerEvent event;

    public PointerEvent(androidx.compose.ui.input.pointer.PointerEvent event) {
        this.event = event;
    }
}
