/*
 * Draws the rows of a setup checklist and the small shapes used in them. CompleteSetupSection
 * passes four localized step strings to the generic SelectableColumn. SelectableColumn draws each
 * row as done or pending according to its index and then adds a closing step. Row and step content
 * come from SetupComposables, and the remaining composables are fixed surfaces and a connector
 * line built from dimension and colour resources.
 */
package app.business

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.solsario.app.R

val IconSize = IntSize(100, 100)

@Composable
fun CompleteSetupSection(
    modifier: Modifier = Modifier,
) {
    // The selected index is fixed at 2, so the first two steps are tinted and the last two are
    // unverified, with the third flagged as current.
    SelectableColumn(
        modifier = modifier,
        items = listOf(
            stringResource(R.string.completeSetupStep1),
            stringResource(R.string.completeSetupStep2),
            stringResource(R.string.completeSetupStep3),
            stringResource(R.string.completeSetupStep4)
        ),
        selectedIndex = 2,
        tintedItemRow = SetupComposables.tintedItemRow,
        unverifiedItemRow = SetupComposables.unverifiedItemRow,
        completeSetupStep = SetupComposables.completeSetupStep
    )
}

/**
 * The Boolean tells a tinted row whether another tinted row follows it, and tells an unverified
 * row whether it is the selected one. For example, with four items and selectedIndex 2, index 0
 * gets tinted(true), 1 gets tinted(false), 2 gets unverified(true) and 3 gets unverified(false).
 * With the default of -1, every row is unverified with false, and an empty list leaves only the
 * closing step.
 */
@Composable
fun <T> SelectableColumn(
    modifier: Modifier = Modifier,
    items: List<T>,
    selectedIndex: Int = -1,
    tintedItemRow: @Composable (T, Boolean) -> Unit,
    unverifiedItemRow: @Composable (T, Boolean) -> Unit,
    completeSetupStep: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        // Items before the selected index are tinted; the rest are shown as not yet verified
        items.forEachIndexed { indx, it ->
            if (indx < selectedIndex) tintedItemRow(it, indx + 1 < selectedIndex)
            else unverifiedItemRow(it, indx == selectedIndex)
        }
        // Added after the rows regardless of the list size or the selection.
        completeSetupStep()
    }
}

@Composable
fun WarningIcon() =
    Surface(
        shape = RoundedCornerShape(dimensionResource(R.dimen.micro)),
        color = colorResource(R.color.colorTintWarning),
        content = SetupComposables.setupLabel
    )

@Composable
fun AvatarIcon() =
    Surface(
        modifier = Modifier.size(dimensionResource(R.dimen.avatarSmall)),
        shape = CircleShape,
        color = colorResource(R.color.colorTintPrimary),
        content = SetupComposables.checkIcon
    )

@Composable
fun AvatarPlaceholder() {
    // Same size and shape as AvatarIcon, but drawn as an empty circle with a 1 dp
    // placeholder-coloured outline.
    Surface(
        modifier = Modifier.size(dimensionResource(R.dimen.avatarSmall)),
        shape = CircleShape,
        color = colorResource(R.color.colorBackgroundSecondary),
        border = BorderStroke(1.dp, colorResource(R.color.colorLabelPlaceholder)),
        content = SetupComposables.placeholderContent
    )
}

/**
 * Draws a line, not an avatar. The offset comes before background so the painted colour moves with
 * the box, and the left edge lands at half the avatar width minus 1 dp, for example 15 dp for a 32
 * dp avatar.
 */
@Composable
fun Avatar(
    brush: Brush,
) {
    // Thin vertical line centred under an avatar
    Box(
        modifier = Modifier
            .width(dimensionResource(R.dimen.supperMicro))
            .height(dimensionResource(R.dimen.medium))
            .offset(x = dimensionResource(R.dimen.avatarSmall) / 2 - 1.dp)
            .background(brush)
    ) {}
}
