// Stand-in: minified name of androidx.lifecycle.SavedStateHandle (a final class), handed on to it by delegation.
package androidx.lifecycle;

public final class k0_2 {
    public final SavedStateHandle handle;

    public k0_2(SavedStateHandle handle) {
        this.handle = handle;
    }

    /** SavedStateHandle.set(key, value). */
    public <T> void d(T value, String key) {
        handle.set(key, value);
    }
}
