// Stand-in: minified name of androidx.databinding.DataBindingComponent (an empty interface the data
// binding compiler generates per app; ViewDataBinding takes it as Object).
package androidx.databinding;

public interface c_2 {
}
