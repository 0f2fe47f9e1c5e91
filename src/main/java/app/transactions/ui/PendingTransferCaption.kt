package app.transactions.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solsario.app.R

/** Under an outgoing transfer's detail while it is pending: the pending-transfer caption of its history row. */
@Composable
fun PendingTransferCaption() = SecondaryText(stringResource(R.string.transactionsPendingTransferSubtitle))
