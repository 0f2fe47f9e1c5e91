// Stand-in: minified name of androidx.lifecycle.ViewModelKt (M is getViewModelScope), handed on to it.
package z5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class PainterKt {
    private PainterKt() {
    }

    public static CoroutineScope M(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
