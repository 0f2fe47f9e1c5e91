// Stand-in: the card-vault SDK's (not served) secure input field as the card screen registers it: its name, kind,
// state preparer (the dependency notifier and the session tracker) and the inner field that reports states.
package app.vgs

import app.cardfields.CardField
import app.lordalin.LordaLin
import app.lordalin.VgsStateListener
import qualefen.DependencyReceiver

interface VgsInputField {
    val fieldName: String?
    val fieldType: CardField
    val statePreparer: StatePreparer?
    val inputField: InputField

    interface StatePreparer {
        fun notifier(): DependencyReceiver
        fun setTracker(tracker: LordaLin.SessionInfo)
    }

    interface InputField {
        fun setStateListener(listener: VgsStateListener)
    }
}

/** The analytics event of a field bound to the client. */
fun collectEvent(data: Map<String, String>): Map<String, Any> = mapOf<String, Any>("type" to "Init") + data

/** The field kind's name in analytics events. */
fun CardField.toAnalyticsName(): String = name.lowercase().replace("_", "-")
