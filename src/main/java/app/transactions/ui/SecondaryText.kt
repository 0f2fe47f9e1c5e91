package app.transactions.ui

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import app.buttons.ThemedText
import com.solsario.app.R

/**
 * Renders centred text in the secondary label colour. Horizontal padding is fixed at standard. Top
 * and bottom padding are dimension resources, defaulting to micro on top and zero below. The colour
 * and an outer modifier (e.g. a tap) may be given.
 */
@Composable
fun SecondaryText(
    text: String,
    @DimenRes topPaddingRes: Int = R.dimen.micro,
    @DimenRes bottomPaddingRes: Int = R.dimen.zero,
    color: Color = colorResource(id = R.color.colorLabelSecondary),
    modifier: Modifier = Modifier,
) = ThemedText(
    text = text,
    modifier = modifier
        .padding(top = dimensionResource(id = topPaddingRes))
        .padding(horizontal = dimensionResource(id = R.dimen.standard))
        .padding(bottom = dimensionResource(id = bottomPaddingRes)),
    textAlign = TextAlign.Center,
    color = color
)
