/*
 * Describes a physical card through an aliased number and CVV, its expiry, name and currency.
 */
package app.api.inputs

import app.graphql.n0_2

data class AddPhysicalCardInput(
        val accountId: n0_2<String>,
        val name: String,
        val cardNumberAlias: String,
        val expiryDate: ExpiryDateInput,
        val cvvAlias: String,
        val currency: String
)
