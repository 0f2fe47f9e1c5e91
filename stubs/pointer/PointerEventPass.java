// Stand-in: androidx.compose.ui.input.pointer.PointerEventPass under a renamed package (an enum there, so mirrored and handed on by name).
package pointer;

public enum PointerEventPass {
    Initial, Main, Final;

    public androidx.compose.ui.input.pointer.PointerEventPass toCompose() {
        return androidx.compose.ui.input.pointer.PointerEventPass.valueOf(name());
    }
}
