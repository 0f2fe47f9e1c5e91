package app.validation

import app.state2.FieldState
import app.validation2.Rule
import app.lordalin.FieldListener
import java.util.ArrayList

/**
 * Base for input fields that validate their state and push it to connected listeners.
 *
 * @param slotIndex  slot identifier reported in state output
 * @param validator  rules validator. May be null
 */
abstract class InputFieldBase(
    val slotIndex: Int,
    var validator: Rule?
) : ValidationTaskHost
{
    private val listeners = ArrayList<FieldListener>()

    /**
     * Add a result listener, and stream this to the listener current state.
     *
     * @param listener The listener to be added as a receiver of state transitions until [clearListeners] called
     */
    fun addListener(listener: FieldListener) {
        // A listener that is already registered is ignored, so it gets one call per dispatch and
        // only a first add triggers run().
        if (!listeners.contains(listener)) {
            listeners.add(listener)
            // In CardNumberField, run() ends in dispatchOutput, so every listener, not only the
            // new one, receives the current state again.
            run()
        }
    }

    /**
     * Pushes the given state to all listeners.
     */
    fun dispatchOutput(output: FieldState) {
        listeners.forEach {
            it.onChange(slotIndex, output)
        }
    }

    /**
     * Clears listeners
     */
    fun clearListeners() {
        listeners.clear()
    }

    /**
     * Run validation over the passed value
     *
     * @param value the value to check
     * @return false when there is no validator
     */
    fun validate(value: String): Boolean {
        // A missing validator counts as invalid, never as passing.
        return validator?.matches2(value) ?: false
    }
}
