/*
 * Serves as a click callback that ignores the clicked view and pops the top destination off the
 * navigation back stack of the passcode screen.
 */
package app.settings.actions

import android.view.View
import com.solsario.app.features.settings.fragments.ChangePasscodeFragment
import app.extensions.findNavController

internal class NavigateBackOnClickAction(fragment: ChangePasscodeFragment) : (View) -> Unit {

    private val fragment: ChangePasscodeFragment

    init {
        this.fragment = fragment
    }

    override fun invoke(view: View) {
        fragment.findNavController().popBackStack()
    }
}
