// Stand-in: androidx.databinding.DataBindingComponent (databinding-runtime is not served).
package androidx.databinding;

/** Supplies binding adapters to the generated bindings; the app's bindings call none. */
public interface DataBindingComponent extends c_2 {
}
