package qualefen

import app.state2.Dependency
import app.state2.FieldState

/** Told of each field edit and validation, to pass dependencies between fields. */
interface DependencyListener {
    fun onFieldEdited(state: FieldState)
    fun onFieldValidated(state: FieldState)
}

/** A field that takes a dependency from another field (the CVC from the card number). */
interface DependencyReceiver {
    fun onDependencyReceived(dependency: Dependency)
}
