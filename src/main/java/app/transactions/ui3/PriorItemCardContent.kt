/*
 * Renders a transfer inside a lazy list item by handing it straight to TransactionDetails,
 * imported here as TransferDetailsCard.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.items.Transfer
import app.transactions.ui.TransactionDetails as TransferDetailsCard

@Composable
fun LazyItemScope.PriorItemCardContent(
    item: Transfer
) = TransferDetailsCard(item)
