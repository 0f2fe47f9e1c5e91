// Stand-in: kotlin.math.roundToInt under the outline name the liveness overlay calls (roundPx), handed on to it.
package app.graphql.adapters

import kotlin.math.roundToInt

fun roundPx(value: Float): Int = value.roundToInt()
