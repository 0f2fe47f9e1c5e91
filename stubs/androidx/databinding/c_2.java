// Stand-in: minified name of androidx.databinding.DataBindingComponent (databinding-runtime is not served).
package androidx.databinding;

/** The binding component under its minified name; {@link DataBindingComponent} is the same thing. */
public interface c_2 {
}
