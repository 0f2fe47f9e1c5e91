/*
 * Builds a centered two-line agreement label in which the terms and policy phrases carry string
 * annotations, and sends taps on either phrase to its callback. Every piece of text comes from
 * string resources and is styled as a secondary or primary-colored span. A remembered click
 * handler looks up which annotation covers the tapped character and calls the matching callback.
 */
package app.onboarding.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.solsario.app.R
import theme.LocalTypography

@Composable
fun TermsPolicyAgreement(
    onTermsTap: () -> Unit,
    onPolicyTap: () -> Unit,
) {
    val typography = LocalTypography.current
    val regularStyle = typography.body.toSpanStyle().copy(color = colorResource(id = R.color.colorLabelPrimary))
    val secondaryStyle = regularStyle.copy(color = colorResource(id = R.color.colorLabelSecondary))
    val firstLine = stringResource(id = R.string.enterPhoneNumberScreenAgreementLabelFirstLine)
    val secondLineTerms = stringResource(id = R.string.enterPhoneNumberScreenAgreementLabelSecondLineTerms)
    val secondLinePolicy = stringResource(id = R.string.enterPhoneNumberScreenAgreementLabelSecondLinePolicy)
    val secondLinePrefix = stringResource(id = R.string.enterPhoneNumberScreenAgreementLabelSecondLinePrefix)
    val ampersand = stringResource(id = R.string.commonAmpersand)
    val text = buildAnnotatedString {
        withStyle(
            style = ParagraphStyle(textAlign = TextAlign.Center),
        ) {
            withStyle(style = secondaryStyle) {
                // The newline splits the label into two lines, and the non-breaking space keeps
                // the prefix on the same line as the terms phrase.
                append("$firstLine\n$secondLinePrefix\u00A0")
            }
            withStyle(style = regularStyle) {
                // The tag and the annotation are both the localized phrase itself, and the tap
                // handler compares against that same string, so the phrase text is what identifies
                // the link.
                pushStringAnnotation(
                    tag = secondLineTerms,
                    annotation = secondLineTerms,
                )
                append(secondLineTerms)
                pop()
            }
            withStyle(style = secondaryStyle) {
                append("\u00A0$ampersand\u00A0")
            }
            withStyle(style = regularStyle) {
                pushStringAnnotation(
                    tag = secondLinePolicy,
                    annotation = secondLinePolicy,
                )
                append(secondLinePolicy)
                pop()
            }
        }
    }

    // Keyed on the text and both callbacks, so the handler is rebuilt whenever any of them changes
    // and never calls a stale callback.
    val onTextTap = remember(
        text, secondLineTerms, secondLinePolicy, onTermsTap, onPolicyTap
    ) {
        val lambda: (Int) -> Unit = { offset ->
            val ranges = text.getStringAnnotations(
                start = offset,
                end = offset,
            )
            when {
                // The terms check comes first, so if the terms and policy strings were identical,
                // every tap on either phrase would go to onTermsTap.
                ranges.any { it.item == secondLineTerms } -> {
                    // Click on "terms & conditions" tap handling
                    onTermsTap()
                }

                ranges.any { it.item == secondLinePolicy } -> {
                    // Click on "privacy policy" tap handling
                    onPolicyTap()
                }
            }
        }
        lambda
    }

    ClickableText(
        text = text,
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.small))
            .fillMaxWidth(),
        onClick = onTextTap,
    )
}
