/*
 * Sums mapped amounts; an empty list gives Money.zero, and a failed addition resets the total to
 * it.
 */
package app.extensions

import com.solsario.library.money.models.Money

inline fun <T> ArrayList<T>.sumMoney(function: (T) -> Money) =
    map { function(it) }.reduceOrNull { acc, money -> acc.plus(money).getOrElse { Money.zero } }
        ?: Money.zero
