/*
 * Builds the annotated text for a money amount. balanceText picks a presentation from the
 * BalanceViewStyle, and AmountText appends the amount, a non-breaking space and the currency code
 * into one shared builder, each in its own span style. Visible shows the values as they are, and
 * Easter passes both through viewStyle.salt.mask. Blur hides the characters behind a shadow, and
 * any other style yields an empty string.
 */
package app.buttons

import an.dpToPx
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import com.solsario.app.R
import com.solsario.library.design_system.models.BalanceViewStyle
import com.solsario.library.money.models.Money
import app.di2.mask

/**
 * Appends to the caller's builder instead of returning text, so it must run before the caller
 * calls toAnnotatedString.
 */
@Composable
fun AmountText(
    builder: AnnotatedString.Builder,
    amountString: String,
    primaryStyle: SpanStyle,
    currencyString: String,
    secondaryStyle: SpanStyle,
) {
    builder.withStyle(primaryStyle) {
        builder.append(amountString)
    }
    // Non-breaking space keeps amount and currency on one line.
    builder.append("\u00a0")
    builder.withStyle(secondaryStyle) {
        builder.append(currencyString)
    }
}

@Composable
fun balanceText(
    money: Money,
    viewStyle: BalanceViewStyle,
    primaryStyle: SpanStyle,
    secondaryStyle: SpanStyle,
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // Both strings are computed before the branch, even for styles that append nothing.
    val amountString = money.string()
    val currencyCode = money.currencyCode.name

    when (viewStyle) {
        is BalanceViewStyle.Visible ->
            AmountText(
                builder,
                amountString,
                primaryStyle,
                currencyCode,
                secondaryStyle,
            )

        is BalanceViewStyle.Easter ->
            AmountText(
                builder,
                viewStyle.salt.mask(amountString),
                primaryStyle,
                viewStyle.salt.mask(currencyCode),
                secondaryStyle,
            )

        // Transparent text with a shadow in the label color leaves only a blurred outline of the
        // characters visible. The blur radius comes from the tiny dimension converted to pixels.
        BalanceViewStyle.Blur -> {
            val blurStyle =
                SpanStyle(
                    color = colorResource(R.color.colorTransparent),
                    shadow =
                        Shadow(
                            color = colorResource(R.color.colorLabelSecondary),
                            blurRadius = dpToPx(dimensionResource(R.dimen.tiny), LocalContext.current),
                        ),
                )

            // merge lets blurStyle's color and shadow override the caller's styles while keeping
            // their other attributes, such as font and size.
            AmountText(
                builder,
                amountString,
                primaryStyle.merge(blurStyle),
                currencyCode,
                secondaryStyle.merge(blurStyle),
            )
        }

        else -> { /* No amount text. */
        }
    }
    // For an unmatched style nothing was appended, so the result is empty.
    return builder.toAnnotatedString()
}
