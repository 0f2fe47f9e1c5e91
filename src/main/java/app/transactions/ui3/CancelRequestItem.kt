/*
 * Builds a lazy list item holding an elevated, full-width card with one centered secondary button
 * that cancels a request. The public item supplies the card and its spacing. The private content
 * function lays out the button and passes the caller's cancel callback through unchanged.
 */
package app.transactions.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.buttons.ElevatedCard
import app.buttons.TiltedButton
import app.ui.state.ButtonState
import com.solsario.app.R

@Composable
fun LazyItemScope.CancelRequestItem(onCancel: () -> Unit) {
    // Top padding uses the medium dimension and side padding the standard one. Both come before
    // fillMaxWidth, so the card fills only the width left inside the side padding.
    ElevatedCard(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.medium))
            .padding(horizontal = dimensionResource(R.dimen.standard))
            .fillMaxWidth()
    ) {
        CancelRequestContent(onCancel)
    }
}

@Composable
private fun CancelRequestContent(onCancel: () -> Unit) {
    Row(
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.standard)),
        horizontalArrangement = Arrangement.Center
    ) {
        TiltedButton(
            text = stringResource(R.string.requestDetailCancelButton),
            icon = painterResource(R.drawable.ic_clear),
            state = ButtonState.SECONDARY,
            action = onCancel,
            logTag = "onCancelRequestTap"
        )
    }
}
