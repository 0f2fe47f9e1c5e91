/*
 * Puts each string from the flow into the text field state, replacing the whole text and placing
 * the cursor after its last character.
 */
package app.onboarding.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.FlowCollector

class ZiinameTextCollector(val getSetText : MutableState<TextFieldValue>) :
        FlowCollector<String>
{
    override suspend fun emit(value: String) {
        val valueText = value
        // For "abc" the selection becomes TextRange(3, 3).
        getSetText.value = getSetText.value.copy(text = value, selection = TextRange( valueText.length, valueText.length))
    }
}
