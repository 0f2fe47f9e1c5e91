/*
 * Passes card number changes on to whichever receiver is registered for the CVC field. The edit
 * and validation callbacks take the same route. A CARD_NUMBER state is wrapped in a Dependency and
 * looked up in the listeners map under the CVC type. States of any other field type are ignored.
 */
package qualefen

import app.cardfields.FieldType
import app.state2.Dependency
import app.state2.FieldContent
import app.state2.FieldState

class DependencyRegistry : DependencyListener {

    /**
     * Keyed by field type, so each type holds at most one receiver and a later put replaces the
     * earlier one. No entries are added in this class.
     */
    val listeners = LinkedHashMap<FieldType, DependencyReceiver>()

    override fun onFieldEdited(state: FieldState) =
        dispatchCvcDependency(state, ::onDependencyDetected)

    override fun onFieldValidated(state: FieldState) =
        dispatchCvcDependency(state, ::onDependencyDetected)

    // A card number field drives the dependency of the CVC field
    private fun dispatchCvcDependency(
        fieldState: FieldState,
        dispatch: (FieldType, Dependency) -> Unit
    ) {
        if (fieldState.type == FieldType.CARD_NUMBER) {
            val dependency =
                Dependency((fieldState.content as? FieldContent.CardNumberContent) ?:
                FieldContent.CardNumberContent())
            dispatch(FieldType.CVC, dependency)
        }
    }

    fun onDependencyDetected(type: FieldType, dependency: Dependency) {
        // With no receiver for the type, nothing is called. filter builds a new map first, and the
        // forEach runs over it in insertion order.
        listeners.filter { (field, _) -> type == field }
            .forEach { (_, listener) -> listener.onDependencyReceived(dependency) }
    }
}
