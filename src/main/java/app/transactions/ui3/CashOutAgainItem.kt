/*
 * Builds a full-width card holding one centered button that restarts a cash-out. CashOutAgainItem
 * supplies the card and its outer padding, and the private CashOutAgainButtonContent fills it with
 * a Row holding a TiltedButton whose action is the given callback.
 */
package app.transactions.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.buttons.ElevatedCard as ContentCard
import app.buttons.TiltedButton
import com.solsario.app.R

@Composable
fun CashOutAgainItem(
    onCashOutAgain: () -> Unit
) = ContentCard(
    modifier = Modifier
        .padding(top = dimensionResource(R.dimen.medium))
        .padding(horizontal = dimensionResource(R.dimen.standard))
        .fillMaxWidth()
) {
    CashOutAgainButtonContent(onCashOutAgain)
}

@Composable
private fun CashOutAgainButtonContent(onCashOutAgain: () -> Unit) = Row(
    modifier = Modifier.padding(vertical = dimensionResource(R.dimen.standard)),
    horizontalArrangement = Arrangement.Center
) {
    // logTag is a fixed string for this button; how it is used is up to TiltedButton.
    TiltedButton(
        text = stringResource(R.string.withdrawalDetailsScreenCashOutAgain),
        icon = painterResource(R.drawable.ic_refresh),
        action = onCashOutAgain,
        logTag = "CashOutAgain"
    )
}
