/*
 * Shows a single-line, rounded, shadowed search field whose placeholder text is formatted with
 * placeholderCount. The field keeps its own text in remembered state and passes each edit on to
 * onValueChange. Tapping the field fires SearchTapAnalytics.
 */
package app.invite.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.buttons.BasicTextField
import com.solsario.app.R
import theme.LocalTypography

@Composable
internal fun SearchField(
    placeholderCount: Int,
    onValueChange: (TextFieldValue) -> Unit = SearchFieldNoOp
) {
    // All four corners use the same full radius, and this shape is used for both the shadow and
    // the field's background.
    val roundedCorners = RoundedCornerShape(
        dimensionResource(R.dimen.radiusFull),
        dimensionResource(R.dimen.radiusFull),
        dimensionResource(R.dimen.radiusFull),
        dimensionResource(R.dimen.radiusFull)
    )

    // The field owns its text, so callers are only told about edits and cannot set the value from
    // outside.
    val text = remember { mutableStateOf(TextFieldValue()) }

    // Refers to the package-level searchIcon by its full name, which avoids a clash with this
    // local name.
    val searchIcon = app.invite.ui2.searchIcon

    BasicTextField(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.standard),
                top = dimensionResource(R.dimen.standard),
                end = dimensionResource(R.dimen.standard),
                bottom = dimensionResource(R.dimen.mini)
            )
            .shadow(dimensionResource(R.dimen.elevationLow), roundedCorners)
            .fillMaxWidth(),
        value = text.value,
        placeholder = stringResource(R.string.inviteScreenSearchFieldPlaceholder, placeholderCount),
        placeholderColor = colorResource(R.color.colorLabelPlaceholder),
        textColor = colorResource(R.color.colorLabelPrimary),
        textStyle = LocalTypography.current.input,
        backgroundColor = colorResource(R.color.colorBackgroundElevated),
        shape = roundedCorners,
        leadingIcon = searchIcon,
        maxLines = 1,
        onValueChange = remember(text, onValueChange) {
            { it: TextFieldValue ->
                text.value = it
                // The state is updated first, so the callback gets exactly the value just stored.
                onValueChange(text.value)
            }
        },
        onClick = SearchTapAnalytics
    )
}
