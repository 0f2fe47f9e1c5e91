/*
 * Validates a card number field and pushes the result to listeners. run lets the newest
 * PatternResolver from onEvent recognize the text and copies the match's card type, mask, cursor
 * and sizes into CardNumberContent. It then reports the MatchResult to callback and checks the
 * digits. The check uses length and checksum, or the inherited validator when lenientMode is on or
 * no Luhn check is asked for, and the state is dispatched with valid set.
 */
package app.validation

import app.navigation.MatchResult
import app.navigation.PatternResolver
import app.state2.FieldContent.CardNumberContent
import app.state2.FieldState
import app.validation2.MutableRuleList
import app.lordalin.FieldListener
import java.util.ArrayList

class CardNumberField(
    slotIndex: Int,
    validator: MutableRuleList,
    private val callback: ResultCallback?,
    private val separator: String?,
): InputFieldBase(slotIndex, validator) {

    /**
     * Checks the content with the validator instead of the recognized card rules
     */
    var lenientMode = false

    /**
     * The newest resolver comes first, since onEvent inserts at index 0. run consults only the
     * first entry, and nothing here removes entries.
     */
    private val rules = ArrayList<PatternResolver>()
    private var state: FieldState = FieldState()

    interface ResultCallback {
        fun onResult(mr: MatchResult)
    }

    override fun run() {
            val recognized =
            if (rules.size > 0) {
                val rule = rules[0]
                rule.handle(state.content?.value)
            } else {
                MatchResult()
            }

        (state.content as? CardNumberContent)?.let {
            it.cardType = recognized.patternType
        }
        (state.content as? CardNumberContent)?.let {
            it.mask = recognized.mask
        }
        (state.content as? CardNumberContent)?.let {
            it.cursorPosition = recognized.cursorPosition
        }
        (state.content as? CardNumberContent)?.let {
            it.groupSizes = recognized.groupSizes
        }
        (state.content as? CardNumberContent)?.let {
            it.lengthSizes = recognized.lengthSizes
        }

        callback?.onResult(recognized)

        // True unless the field is required and its text is null or empty. A required empty field
        // therefore ends invalid, whatever the check below returns.
        val empty = !(state.required && state.content?.value.isNullOrEmpty())
        // The check runs only for required fields or non-blank text, and only when the field is
        // enabled. Otherwise valid is true.
        val precond = state.required || !state.content?.value.isNullOrEmpty()
        val valid = if (
            precond && state.enabled) {
            val content = state.content?.value
            val contents: String =
                if (content != null) {
                    // Separators are stripped before the length and checksum checks, with a space
                    // used when separator is null.
                    content.replace(separator ?: " ", "")
                } else
                    ""
            if (!lenientMode && recognized.luhnCheck) {
                // Length is matched against lengthSizes.
                val lengthValid = recognized.lengthSizes.contains(contents.length)
                // check mode by ordinal: 0 runs the Luhn checksum, 2 always passes, others fail
                val checkValid = when (recognized.checkMode.ordinal) {
                    0 -> if (contents.isEmpty()) {
                        false
                    } else {
                        // Luhn sum from the right, doubling every second digit. For "18", 8 adds 8
                        // and 1 doubles to 2, giving a sum of 10, so the number passes.
                        var sum = 0
                        var doubled = false
                        for (index in contents.length - 1 downTo 0) {
                            // Characters other than digits are skipped and do not flip the
                            // doubling.
                            var digit = contents[index] - '0'
                            if (digit in 0..9) {
                                if (doubled) {
                                    digit *= 2
                                    if (digit > 9) {
                                        digit -= 9
                                    }
                                }
                                sum += digit
                                doubled = !doubled
                            }
                        }
                        sum % 10 == 0
                    }
                    2 -> true
                    else -> false
                }
                lengthValid && checkValid
            } else {
                validate(contents)
            }
        }
        else true

        state.valid = (empty && valid)
        dispatchOutput(state)
    }

    override fun getState(): FieldState {
        return state
    }

    override fun setState(newState: FieldState) {
        state = newState
    }

    override fun handleResult(listener: FieldListener?) {
        listener?.let { addListener(it)}?: run { clearListeners()
        }
    }

    override fun onEvent(resolver: PatternResolver) {
        rules.add(0, resolver)
    }
}
