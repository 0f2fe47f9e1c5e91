/*
 * Holds one breakdown row: a label resource with format arguments, an amount string, its sign text
 * and a color resource.
 */
package app.transactions.items

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class TransactionBreakdownLine(
    @param:StringRes @get:StringRes val label: Int,
    val labelParams: List<String>,
    val amount: String,
    val actionSign: String,
    @param:ColorRes @get:ColorRes val amountColorResId: Int
) {

    /**
     * For labels without format arguments; it passes an empty list.
     */
    constructor(
        @StringRes label: Int,
        amount: String,
        actionSign: String,
        @ColorRes amountColorResId: Int
    ) : this(label, emptyList(), amount, actionSign, amountColorResId)

}
