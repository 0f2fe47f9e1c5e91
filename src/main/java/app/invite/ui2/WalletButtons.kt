/*
 * Stacks two full-width, horizontally padded buttons: a fixed back-to-wallet button above a
 * primary button whose label the caller picks by string resource. Each button only forwards its
 * tap to the matching callback, so any navigation or other action lives with the caller.
 */
package app.invite.ui2

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.buttons.ActionButtonWithColor
import app.buttons.PrimaryActionButton
import app.util.resourceTestTag as resourceName
import com.solsario.app.R

@Composable
internal fun showWalletButtons(
    onTopButtonTap: () -> Unit,
    onBottomButtonTap: () -> Unit,
    @StringRes labelRes: Int,
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.standard)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Its text and content description both come from commonBackToWallet, so callers cannot
        // change this label.
        ActionButtonWithColor(
            onClick = onTopButtonTap,
            text = stringResource(R.string.commonBackToWallet),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.colorLabelPrimary),
            contentDescription = stringResource(R.string.commonBackToWallet),
        )
        // labelRes feeds the visible text, the content description and the log tag, so all three
        // stay consistent for one resource.
        PrimaryActionButton(
            onClick = onBottomButtonTap,
            logTag = resourceName(labelRes),
            text = stringResource(labelRes),
            modifier = Modifier.fillMaxWidth(),
            contentDescription = stringResource(labelRes),
        )
    }
}
