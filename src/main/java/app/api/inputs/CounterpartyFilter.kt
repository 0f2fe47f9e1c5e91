/*
 * Picks one counterparty by its CounterpartyType together with an id string.
 */
package app.api.inputs

data class CounterpartyFilter(
        val type: CounterpartyType,
        val id: String
)
