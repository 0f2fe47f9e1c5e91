/*
 * Ignores the dialog, which may be null, and the button that was pressed. It dismisses nothing
 * itself and hands the click to the fragment.
 */
package passcode

import android.content.DialogInterface
import com.solsario.app.features.security.fragments.EnterPasscodeFragment

/** The no-more-attempts dialog's button: logs out. */
class LogoutAfterBruteforceListener(private val fragment: EnterPasscodeFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.logoutAfterBruteforce()
    }
}
