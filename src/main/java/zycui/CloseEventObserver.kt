package zycui

import androidx.fragment.app.Fragment
import dialogs.MessageDialogs

/** Shows the message the document reader sends before it closes (a ToastMessage) as a dialog; none without an activity. */
class CloseEventObserver(private val fragment: Fragment) {

    operator fun invoke(message: Any) {
        fragment.activity?.let { MessageDialogs.create(it, message).show() }
    }
}
