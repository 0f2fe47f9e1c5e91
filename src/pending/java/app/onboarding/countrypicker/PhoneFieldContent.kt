/*
 * A private adapter that passes each of its arguments unchanged to CountryCodeField under the same
 * parameter names, adding no layout or behaviour of its own.
 */
package app.onboarding.countrypicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Composable
private fun PhoneFieldContent(
    modifier: Modifier,
    onTap: () -> Unit,
    flagPainter: Painter,
    flagTint: Color?,
    label: String,
    hint: String,
) {
    CountryCodeField(
        modifier = modifier,
        onTap = onTap,
        flagPainter = flagPainter,
        flagTint = flagTint,
        label = label,
        hint = hint,
    )
}
