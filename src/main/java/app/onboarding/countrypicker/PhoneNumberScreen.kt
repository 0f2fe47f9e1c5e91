/*
 * Builds the onboarding screen for entering a phone number: a title and subtitle picked from the
 * purpose event, a phone input fed by state flows, and a button row at the bottom. Each user
 * action is handed to a caller callback, and the only value the screen keeps is the remembered
 * title pair. The processing flow is shared by the input and the Next button, and the button shows
 * a loading state while the flow is true.
 */
package app.onboarding.countrypicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.Phone
import app.buttons.PrimaryActionButton
import app.buttons.BodyText
import app.buttons.ThemedText
import app.onboarding.composables.PhoneNumberInput
import app.onboarding.state.OnboardingEvent
import uistate.ButtonState
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds string resource IDs as plain Ints and resolves them later with stringResource, so the
 * remembered value does not depend on the current locale or configuration.
 */
private class PhoneScreenTitles(val title: Int, val subtitle: Int)

@Composable
fun PhoneNumberScreen(
    phone: StateFlow<Phone>,
    placeholder: StateFlow<String>,
    errorMessage: StateFlow<String>,
    onLocalPhoneChanged: (String) -> Unit,
    onCountryCodeTap: () -> Unit,
    onNextTap: () -> Unit,
    onBackTap: (() -> Unit)? = null,
    purpose: OnboardingEvent,
    processing: StateFlow<Boolean>,
) {
    Column(
        modifier = Modifier
            .background(colorResource(R.color.colorBackgroundElevated), RectangleShape)
            .imePadding()
            .fillMaxSize()
            .padding(
                horizontal = dimensionResource(R.dimen.standard),
                vertical = dimensionResource(R.dimen.medium),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Keyed on purpose, so the pair is rebuilt only when a different event arrives. Because
        // the when is used as a value, it must cover every OnboardingEvent case, and adding a case
        // requires a branch here.
        val titles = remember(purpose) {
            when (purpose) {
                is OnboardingEvent.AuthenticateWithPhoneNumber ->
                    PhoneScreenTitles(
                        title = R.string.enterPhoneNumberScreenTitle,
                        subtitle = R.string.enterPhoneNumberScreenSubtitle,
                    )
                // Dismissed is matched by equality, not by type, and selects the change-phone
                // wording.
                OnboardingEvent.Dismissed ->
                    PhoneScreenTitles(
                        title = R.string.changePhoneScreenTitle,
                        subtitle = R.string.changePhoneScreenSubtitle,
                    )
            }
        }

        // The resource ID is resolved at each recomposition, so the title follows the current
        // string resources.
        BodyText(stringResource(titles.title))

        ThemedText(
            text = stringResource(titles.subtitle),
            modifier = Modifier.padding(top = dimensionResource(R.dimen.tiny))
        )

        PhoneNumberInput(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.medium))
                .fillMaxWidth(),
            phone = phone,
            placeholder = placeholder,
            errorMessage = errorMessage,
            onLocalPhoneChanged = onLocalPhoneChanged,
            onCountryCodeTap = onCountryCodeTap,
            processing = processing,
        )

        // Pushes the buttons to the bottom of the screen
        Spacer(Modifier.weight(1f))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The Back button and its trailing gap appear only when onBackTap is given. With the
            // default of null, Next has the row to itself.
            onBackTap?.let { action ->
                PrimaryActionButton(
                    onClick = action,
                    logTag = "Back",
                    text = stringResource(R.string.commonBackLabel),
                    contentDescription = stringResource(R.string.commonBackLabel),
                    painter = painterResource(R.drawable.arrow_back),
                )
                Spacer(Modifier.width(dimensionResource(R.dimen.tiny)))
            }

            // weight(1f) lets Next fill whatever width the optional Back button leaves.
            // collectAsState recomposes the button whenever processing emits: true shows Loading
            // and false shows Enabled.
            PrimaryActionButton(
                onClick = onNextTap,
                logTag = "Next",
                text = stringResource(R.string.commonNext),
                modifier = Modifier.weight(1f),
                contentDescription = stringResource(R.string.commonNext),
                state = if (processing.collectAsState().value) ButtonState.Loading else ButtonState.Enabled,
            )
        }
    }
}
