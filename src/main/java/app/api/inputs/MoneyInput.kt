/*
 * Money as a currency code plus whole units and nanos, both Int values with no range check.
 */
package app.api.inputs

data class MoneyInput(
        val currencyCode: String,
        val units: Int,
        val nanos: Int
)
