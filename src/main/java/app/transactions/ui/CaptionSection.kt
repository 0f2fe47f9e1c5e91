/*
 * Renders a string through StyledText with centered alignment and a tiny top padding that
 * separates it from whatever sits above it.
 */
package app.transactions.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import app.buttons.StyledText
import com.solsario.app.R

@Composable
fun CenteredText(text: String) {
    StyledText(
        text,
        Modifier.padding(top = dimensionResource(R.dimen.tiny)),
        textAlign = TextAlign.Center
    )
}
