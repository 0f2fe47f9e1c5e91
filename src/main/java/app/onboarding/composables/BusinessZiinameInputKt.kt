/*
 * Draws a business ziiname entry card: a row with a default avatar, a fixed link label and a
 * single-line text field, then an error line and a card footer. Typed text is kept in remembered
 * state and reported through onNameChanged. Each name from the suggestion flow overwrites the
 * field without calling onNameChanged. The error line collects the error flow and shows text only
 * for invalid-info and failed errors.
 */
package app.onboarding.composables

import app.buttons.ThemedText
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.draw.shadow
import com.solsario.app.R
import common.CardFooter
import errors.ApiError
import theme.LocalAppTypography
import kotlinx.coroutines.flow.Flow

/**
 * Both effects use Unit as their key, so the suggestion flow is collected once while this stays
 * composed, and a new flow passed in on recomposition is not collected.
 */
@Composable
fun BusinessZiinameInput(
    ziinameErrorFlow: Flow<ApiError>,
    autoSuggestedName : Flow<String>, onNameChanged: (String) -> Unit
) {

    // The shadow and both backgrounds use this one shape, so their outlines match.
    val roundedCorners = RoundedCornerShape(dimensionResource(R.dimen.radiusMedium))

    Column(
        modifier = Modifier.shadow(
            dimensionResource(R.dimen.elevationLow),
            shape = roundedCorners
        )
            .background(color = colorResource(R.color.colorBackgroundElevated), shape = roundedCorners),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The inner panel sits above the outer surface with a larger shadow and a higher elevated
        // colour. The padding goes inside its background, and the footer below stays outside it.
        Column(
            Modifier.shadow(dimensionResource(R.dimen.xLarge), shape = roundedCorners)
                .background(
                    color = colorResource(R.color.colorBackgroundElevatedHigh),
                    shape = roundedCorners
                )
                .padding(dimensionResource(R.dimen.standard)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,

                ) {
                // The label is a fixed prefix shown beside the field, not a hint inside it, so it
                // stays visible while the user types.
                val place = stringResource(R.string.businessZiinameLinkPlaceholder)
                Image(
                    painter = painterResource(id = R.drawable.ic_avatar_default),
                    contentDescription = ""
                )


                Text(
                    text = place,
                    color = colorResource(id = R.color.colorLabelSecondary),
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.tiny)),
                    style = LocalAppTypography.current.body
                )

                // The requester is remembered, so the field and the focus effect use the same
                // instance across recompositions.
                val focusRequester = remember { FocusRequester() }

                // The text starts empty. It survives recomposition but is lost when this leaves
                // the composition.
                val text = remember { mutableStateOf(TextFieldValue("")) }

                // Replaces the input with each suggested name and moves the cursor to its end
                LaunchedEffect(Unit) { autoSuggestedName.collect(ZiinameTextCollector(text)) }
                BasicTextField(
                    value = text.value,
                    onValueChange = {
                        text.value = it
                        onNameChanged(it.text)
                    },
                    modifier = Modifier.weight(1f).focusRequester(focusRequester),
                    textStyle = LocalAppTypography.current.body.copy(color = colorResource(id = R.color.colorLabelPrimary)),
                    singleLine = true,
                    cursorBrush = SolidColor(colorResource(id = R.color.colorTintPrimary))
                )
                // Focus is requested in an effect because the requester must be attached to the
                // field before requestFocus is called.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
            }
            ErrorMessage(errorFlow = ziinameErrorFlow)
        }
        CardFooter()
    }
}

@Composable
fun ErrorMessage(errorFlow: Flow<ApiError>) {
    // The initial value is Expired, which maps to null, so no error is shown until the flow sends
    // an error that has a message.
    val error by errorFlow.collectAsState(initial = ApiError.Expired)
    val message: String? = when (error) {
        is ApiError.InfoInvalid -> (error as ApiError.InfoInvalid).infoText?.let {
            stringResource(
                id = it
            )
        }
        ApiError.Expired  -> null
        is ApiError.Failed  -> (error as ApiError.Failed).message
        else -> null
    }

    if(message != null) {
        ThemedText(
            message, Modifier.padding(top = dimensionResource(R.dimen.tiny), start = dimensionResource(
                R.dimen.medium)), color = colorResource(
                    id = R.color.colorTintError
                )
        )
    }

}
