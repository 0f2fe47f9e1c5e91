/*
 * Transfer limit outcome: a lowest or upper Money limit, an error message, or none.
 */
package app.transfer.state

import com.solsario.library.money.models.Money

sealed class LimitState {
    data class LowestLimit(val limit: Money) : LimitState()
    data class UpperLimit(val limit: Money) : LimitState()
    data class Error(val errorMessage: String) : LimitState()
    object NoLimit : LimitState()
}
