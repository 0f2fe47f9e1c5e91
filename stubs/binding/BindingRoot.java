// Stand-in: renamed androidx.viewbinding.ViewBinding (a binding that hands out its root view), handed on to it.
package binding;

import androidx.viewbinding.ViewBinding;

public interface BindingRoot extends ViewBinding {
}
