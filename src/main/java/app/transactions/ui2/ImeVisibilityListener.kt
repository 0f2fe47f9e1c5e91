/*
 * On every layout change of the view it is attached to, it reads the root window insets of the
 * fragment's binding root and passes whether the soft keyboard is shown to the composer view
 * model. The new and old bounds it receives are ignored.
 */
package app.transactions.ui2

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment

class ImeVisibilityListener(
    private val fragment: TransactionComposerFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Insets are null while the root is not attached to a window, and then the keyboard state
        // is left as it was.
        ViewCompat.getRootWindowInsets(fragment.binding.root)?.let {
            val imeVisible = it.isVisible(WindowInsetsCompat.Type.ime())
            fragment.composerViewModel.setImeVisible(imeVisible)
        }
    }
}
