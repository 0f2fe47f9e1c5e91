/*
 * Keeps holder.entries holding one state per field name, keyed by id, and tells holder.pending and
 * holder.listeners of changes. A state that fails holder.source is ignored, and a known field name
 * arriving under a new id is moved to that id, keeping any masked flag.
 */
package app.cache2

import app.cardfields.CardField
import app.state2.FieldState
import app.cache2.FieldDisplayMapper
import app.lordalin.VgsStateListener

class CardStateListener(
    private val holder: ItemCache
) : VgsStateListener {

    override fun onStateChanged(id: Int, state: FieldState) {
        if (!holder.source.validate(state)) return
        var existingId = -1
        holder.entries.entries.find { it.value.fieldName == state.fieldName }?.let {
            existingId = it.key
        }
        // For a new field name, a CVC arrival reports any stored card number state to pending as
        // validated.
        if (existingId == -1) {
            if (state.type == CardField.CVC) {
                holder.entries.entries.find { it.value.type == CardField.CARD_NUMBER }?.value?.let { cardNumberField ->
                    holder.pending.forEach { it.onFieldValidated(cardNumberField) }
                }
            }
        } else {
            val current = holder.entries[id]
            val isMasked = current?.isMasked == true
            state.isMasked = state.isMasked || isMasked
            if (id != existingId) holder.entries.remove(existingId)

            if (state.isMasked) {
                FieldDisplayMapper.toDisplayModel(state)
                holder.listeners.forEach { it.onMaskedChanged() }
            }
        }
        holder.entries[id] = state
        if (state.type == CardField.CARD_NUMBER) {
            holder.pending.forEach { it.onFieldEdited(state) }
        }
    }
}
