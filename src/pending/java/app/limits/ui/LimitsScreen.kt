package app.limits.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solsario.app.R
import com.solsario.app.features.wallet.models.Limits
import app.buttons.SmallCallToActionButton
import app.common.utilities.DateFormats
import app.util.ThemedText
import app.util.resourceTestTag

/**
 * Shows when limits reset, then a row pairing a questions prompt with a support button that calls
 * onSupportButtonTap.
 */
@Composable
fun LimitsScreen(
    onSupportButtonTap: () -> Unit,
    limits: Limits,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // With no reset timestamp the label is still shown, and its placeholder gets an empty
        // string.
        ThemedText(
            text = stringResource(
                R.string.limitsScreenLimitsResetInfoLabel,
                limits.limitResetAtTimeStamp?.let { resetAtTimeStamp ->
                    val date = DateFormats
                        .parse("dd MMMM yyyy")
                        .format(resetAtTimeStamp)
                    return@let date
                } ?: "",
            ),
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.standard)),
        )

        // SpaceBetween keeps the prompt at the start edge and the button at the end edge of the
        // full width.
        Row(modifier = Modifier.fillMaxWidth(fraction = 1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            ThemedText(
                text = stringResource(R.string.limitsScreenHaveQuestionsLabel),
            )

            SmallCallToActionButton(
                onClick = { onSupportButtonTap() },
                testTag = resourceTestTag(R.string.limitsScreenGetInTouchButtonLabel),
                text = stringResource(R.string.limitsScreenGetInTouchButtonLabel),
                icon = painterResource(R.drawable.ic_help),
                textColor = colorResource(R.color.colorLabelPrimary),
                backgroundColor = colorResource(R.color.colorBackgroundSecondary),
            )
        }
    }
}
