package app.limits.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import app.buttons.ItemDetails
import app.ui.state.ActionCardState
import com.solsario.app.R

/** The action card for [state] with extra [content] between its texts and its buttons. */
@Composable
fun ActionCard(
    modifier: Modifier = Modifier,
    state: ActionCardState,
    elevation: Dp = dimensionResource(R.dimen.cardElevation),
    content: @Composable ColumnScope.() -> Unit,
) {
    ItemDetails(modifier = modifier, item = state, elevation = elevation, slotTwo = content)
}
