/*
 * Composes the small pieces under a limits card: icon-and-label rows, and a detail column holding
 * the reset time and an optional support link. Both read only resource ids and the Limits model,
 * and keep no state of their own.
 */
package app.limits.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.buttons.BodyText
import app.buttons.CaptionText
import com.solsario.app.R
import com.solsario.app.features.wallet.models.Limits

/** One row of the limits list: an icon and its label. */
@Composable
fun LimitsItemRow(drawable: Int, content: Int) {
    Row(
        modifier = Modifier.padding(top = dimensionResource(R.dimen.small)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so a null description leaves screen readers to read only the
        // label beside it.
        Image(painter = painterResource(drawable), contentDescription = null)
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.small)))
        BodyText(text = stringResource(content))
    }
}

/**
 * The details under a limit: when it resets, and with a support action, the way to get in touch.
 */
@Composable
fun LimitsDetailsContent(onSupportButtonTap: (() -> Unit)?, limits: Limits) {
    Column(modifier = Modifier.padding(top = dimensionResource(R.dimen.small))) {
        // With no reset timestamp the caption is left out; otherwise the timestamp fills the
        // string's placeholder.
        limits.limitResetAtTimeStamp?.let {
            CaptionText(text = stringResource(R.string.limitsScreenLimitsResetInfoLabel, it))
        }
        // A null tap handler hides both the question and the get-in-touch link. Screens without
        // support therefore show neither.
        if (onSupportButtonTap != null) {
            BodyText(text = stringResource(R.string.limitsScreenHaveQuestionsLabel))
            // The link is body text made clickable, not a button.
            BodyText(
                text = stringResource(R.string.limitsScreenGetInTouchButtonLabel),
                modifier = Modifier.clickable(onClick = onSupportButtonTap),
            )
        }
    }
}
