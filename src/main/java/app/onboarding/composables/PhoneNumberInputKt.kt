/*
 * Builds the onboarding phone entry: a bordered row with a tappable country selector and a text
 * field, plus an error line below it. PhoneNumberInput reads one Phone flow for both the selected
 * country and the raw number. Each edit goes unchanged to onLocalPhoneChanged, so the caller must
 * write the new value back into that flow before the field shows it. Formatting happens only in
 * the visual transformation, so the stored number stays as typed while an offset mapping keeps
 * cursor and selection positions consistent. The processing flow locks the field, and the error
 * flow decides whether ErrorText shows anything.
 */
package app.onboarding.composables

import animation.AnimationSpeed
import app.buttons.StyledText
import app.compose.tappable.tappableWithLog
import app.phone.formatNumber
import haptics.hapticFeedback
import logging.TaggedLogger
import theme.LocalTypography
import app.buttons.ThemedText
import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.CountryCode
import com.solsario.app.features.onboarding.models.Phone
import kotlinx.coroutines.flow.StateFlow

/**
 * Shows the flag and dial code joined by a no-break space so they cannot wrap apart, then a tinted
 * dropdown arrow. Tap handling comes entirely from the modifier passed in.
 */
@Composable
fun CountryCodeSelector(
    modifier: Modifier,
    countryCode: CountryCode,
) {

    Row(
        modifier = modifier.padding(1.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        StyledText(
            text = "${countryCode.flag}\u00A0${countryCode.dialCode}",
            modifier = Modifier.alignByBaseline(),
        )

        val colorFilter = ColorFilter.tint(
            colorResource(R.color.colorLabelPlaceholder)
        )

        Image(
            painter = painterResource(id = R.drawable.ic_arrowdropdown),
            contentDescription = stringResource(R.string.commonSelect),
            modifier = Modifier.size(dimensionResource(R.dimen.standard)),
            colorFilter = colorFilter,
        )
    }
}

/**
 * Returns before emitting anything when the flow holds null or an empty string, so a cleared
 * message also drops its top padding.
 */
@Composable
fun ErrorText(
    value: StateFlow<String?>,
    modifier: Modifier = Modifier,
) {
    val text = value.collectAsState().value
    if (text.isNullOrEmpty()) return

    ThemedText(
        text = text,
        modifier = modifier,
        color = colorResource(R.color.colorTintError)
    )
}

@Composable
fun PhoneNumberInput(
    modifier: Modifier = Modifier,
    phone: StateFlow<Phone>,
    placeholder: StateFlow<String>,
    errorMessage: StateFlow<String?>,
    onLocalPhoneChanged: (local: String) -> Unit,
    onCountryCodeTap: () -> Unit,
    processing: StateFlow<Boolean>,
) {

    Column {

        val regionCode = phone.collectAsState().value.countryCode.regionCode

        // Keyed on the region code, so the as-you-type formatter is rebuilt only when the user
        // picks a different country, not on every keystroke.
        val formatter = remember(regionCode) {
            PhoneNumberUtil.getInstance().getAsYouTypeFormatter(regionCode)
        }

        val logger = TaggedLogger.LoggerComposables.rememberLogger("PhoneNumberInput")

        val themeStrokeStandardTextInputThin = dimensionResource(R.dimen.outline_border_width)

        Row(
            modifier = modifier
                .border(
                    themeStrokeStandardTextInputThin,
                    colorResource(R.color.colorTintPrimary),
                    RoundedCornerShape(dimensionResource(R.dimen.radiusMedium))
                )
                .padding(
                    dimensionResource(R.dimen.outline_input_padding)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            val phoneState = phone.collectAsState()

            val view = LocalView.current

            CountryCodeSelector(
                modifier = Modifier
                    .alignByBaseline()
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.radiusSmall)))
                    .tappableWithLog("CountryCode") {
                        // Haptic feedback fires before the caller's tap handler runs.
                        view.hapticFeedback(AnimationSpeed.MEDIUM)
                        onCountryCodeTap()
                    },
                countryCode = phoneState.value.countryCode,
            )

            val focusRequester = remember {
                FocusRequester()
            }

            // The key is a remembered requester that never changes, so focus is requested once
            // when the field first enters composition and not on later recompositions.
            LaunchedEffect(focusRequester) {
                focusRequester.requestFocus()
            }

            // The value is always the raw number from the flow, so input the caller does not store
            // back is discarded on the next recomposition.
            BasicTextField(
                value = phoneState.value.number,
                onValueChange = onLocalPhoneChanged,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.smallTiny))
                    .alignByBaseline()
                    .focusRequester(focusRequester),
                enabled = !processing.collectAsState().value,
                readOnly = processing.collectAsState().value,
                textStyle = LocalTypography.current.bodyLarge.copy(
                    color = colorResource(R.color.colorLabelPrimary)
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next,
                ),
                cursorBrush = SolidColor(colorResource(R.color.colorTintPrimary)),
                visualTransformation = object : VisualTransformation {
                    // Runs for every text change. The raw text is formatted with the region
                    // formatter and the current dial code, and the result is what the user sees.
                    override fun filter(text: AnnotatedString): TransformedText {
                        val originalText = text.text

                        val countryCode = phoneState.value.countryCode

                        val transformedPhone = formatNumber(
                            formatter,
                            originalText,
                            countryCode.dialCode,
                        )

                        // Offsets map between the entered digits and the formatted text, skipping separators
                        val toTransformed = Array(originalText.length + 1) { transformedPhone.length }
                        // Both arrays hold length + 1 entries because cursor offsets range from 0
                        // up to and including the text length. The final slots keep their
                        // defaults, which map end to end.
                        val toOriginal = Array(transformedPhone.length + 1) { originalText.length }
                        var separators = 0
                        // Every non-separator character at position index is treated as original
                        // character index minus the separators seen so far. For example, raw
                        // "55512" shown as "555 12" gives toTransformed 0,1,2,4,5 for the five
                        // digits plus 6 for the end. It gives toOriginal[4] = 3 for the '1' and
                        // toOriginal[6] = 5 for the end.
                        transformedPhone.forEachIndexed { index, char ->
                            if (!PhoneNumberUtils.isNonSeparator(char)) {
                                separators++
                            } else {
                                toTransformed[index - separators] = index
                            }
                            // Each transformed offset, including a separator's, maps back to the
                            // count of non-separators before it.
                            toOriginal[index] = index - separators
                        }

                        // Both the raw and the formatted number pass through MaskedLogger.mask
                        // with "*" before anything is logged, and the message is built only inside
                        // this lambda.
                        logger.verbose {
                            val dialCode = phoneState.value.countryCode.dialCode

                            val maskedOriginalText = MaskedLogger.mask(
                                maskChar = "*",
                                text = originalText
                            )

                            val transformedPhoneMasked = MaskedLogger.mask(
                                maskChar = "*",
                                text = transformedPhone
                            )

                            "enteredPhoneNumber: dialCode: $dialCode, enteredPhone(masked): $maskedOriginalText transformedPhone(masked): $transformedPhoneMasked"
                        }

                        // Only the plain formatted string is emitted, so any styling on the
                        // incoming AnnotatedString is dropped.
                        val out = AnnotatedString.Builder()
                            .also { builder -> builder.append(transformedPhone) }
                            .toAnnotatedString()

                        // Both directions are plain array lookups over the tables built above.
                        val offsetMapping = object : OffsetMapping {
                            override fun originalToTransformed(offset: Int): Int = toTransformed[offset]

                            override fun transformedToOriginal(offset: Int): Int = toOriginal[offset]
                        }

                        return TransformedText(out, offsetMapping)
                    }
                },
                decorationBox = { innerTextField ->
                    if (phoneState.value.number.isEmpty()) {
                        StyledText(
                            text = placeholder.collectAsState().value,
                            color = colorResource(R.color.colorLabelPlaceholder)
                        )
                    }
                    innerTextField()

                }
            )
        }

        // Sits under the bordered row inside the Column, outside the border.
        ErrorText(
            value = errorMessage,
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.tiny))
        )
    }
}
