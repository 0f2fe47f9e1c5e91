/*
 * Renders a static preview of a payment link as one card, with InvoiceCard as the rounded top half
 * and PaymentLinkPreviewFooter as the rounded bottom half. PaymentLinkPreviewContent stacks them
 * in that order. Only placeholder values appear: a random invoice number, the business name when
 * an account is given, and a zero total. The footer holds the only state, an emblem drawable id. A
 * launched coroutine rotates that id every three seconds and passes it to
 * SlideUpAnimationContainer with the image lambda from PreviewHolder.
 */
package app.business

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.solsario.app.R
import com.solsario.app.features.user.models.BusinessAccount
import app.buttons.BodyText
import app.buttons.ThemedText
import app.theme.LocalAppTypography
import animation.SlideUpAnimationContainer
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The card's top corners and the footer's bottom corners form one shape only while InvoiceCard
 * sits above the footer.
 */
@Composable
fun PaymentLinkPreviewContent(
    businessAccount: BusinessAccount?
) {
    Column {
        InvoiceCard(businessAccount)
        PaymentLinkPreviewFooter()
    }
}

@Composable
fun InvoiceCard(businessAccount: BusinessAccount?) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(
            colorResource(R.color.colorLabelOnTintPrimary),
            RoundedCornerShape(
                topStart = dimensionResource(R.dimen.radiusXLarge),
                topEnd = dimensionResource(R.dimen.radiusXLarge)
            )
        ),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // invoiceNumber is a top-level val, so it is picked once per process and stays the same
        // across recompositions and every card.
        BodyText("Invoice #$invoiceNumber",
            modifier = Modifier.padding(top = dimensionResource(R.dimen.invoicePlaceholderCardPadding)),
            color = colorResource(R.color.colorLabelPlaceholder))

        // A null account gives an empty name in the template instead of failing.
        Text(
            text = stringResource(R.string.commonFromTemplate, businessAccount?.ziiname ?: ""),
            modifier = Modifier.padding(dimensionResource(R.dimen.micro)),
            color = colorResource(R.color.colorLabelPlaceholder),
            style = LocalAppTypography.current.bodySmall,
        )
        Row(
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.small),
                bottom = dimensionResource(R.dimen.medium)
            ),
            verticalAlignment = Alignment.Bottom
        ) {
            // Padding comes before background, so the coloured dot is drawn inside the square
            // minus its top and end insets, which shifts it toward the bottom start.
            Box(
                Modifier
                    .size(dimensionResource(R.dimen.small))
                    .padding(
                        top = dimensionResource(R.dimen.micro),
                        end = dimensionResource(R.dimen.micro)
                    )
                    .background(
                        colorResource(R.color.colorLabelPlaceholder),
                        RoundedCornerShape(dimensionResource(R.dimen.radiusLarge))
                    )
            )
            // This placeholder bar has only two opposite corners rounded, and the Row's Bottom
            // alignment lines it up with the dot's lower edge.
            Box(
                Modifier
                    .width(dimensionResource(R.dimen.xxLarge))
                    .height(dimensionResource(R.dimen.medium))
                    .background(
                        colorResource(R.color.colorBackgroundSecondary),
                        RoundedCornerShape(
                            topStart = dimensionResource(R.dimen.radiusMedium),
                            bottomEnd = dimensionResource(R.dimen.radiusMedium)
                        )
                    )
            )
        }
    }
}

@Composable
fun PaymentLinkPreviewFooter() {
    val zeroCurrency = stringResource(R.string.commonZero)
    // Despite its name, this holds a drawable resource id, not an index, and it starts on the
    // first emblem of the list below.
    val paymentMethodIndex = remember {
        mutableStateOf(R.drawable.ic_googlepay_emblem_bw)
    }
    // Cycles through the payment method emblems every three seconds
    LaunchedEffect(Unit) {
        val paymentMethodIconsList = arrayOf(
            R.drawable.ic_googlepay_emblem_bw,
            R.drawable.ic_applepay_emblem_bw,
            R.drawable.ic_visa_emblem_bw,
            R.drawable.ic_mastercard_emblem_bw
        )
        var iconIndex = 0
        // Keyed on Unit, the effect starts once when the footer enters composition. Leaving
        // composition cancels the coroutine, which ends the loop through isActive or the suspended
        // delay.
        while (isActive) {
            // The index is bumped before each assignment, so the first pass at once shows index 1.
            // Later passes show 2 and 3, then 4 falls outside 0..3 and the first emblem shows, so
            // one cycle takes four passes, or twelve seconds.
            iconIndex++
            paymentMethodIndex.value = if (iconIndex in paymentMethodIconsList.indices) {
                paymentMethodIconsList[iconIndex]
            } else {
                // After this reset, the next increment lands on 1, so the index never grows past
                // the list.
                iconIndex = 0
                paymentMethodIconsList[0]
            }
            delay(3000)
        }
    }

    Column(modifier = Modifier
        .fillMaxWidth()
        .background(
            colorResource(R.color.colorBackgroundSecondary),
            RoundedCornerShape(
                bottomEnd = dimensionResource(R.dimen.radiusXLarge),
                bottomStart = dimensionResource(R.dimen.radiusXLarge)
            )
        )
        .padding(
            start = dimensionResource(R.dimen.small),
            top = dimensionResource(R.dimen.small),
            end = dimensionResource(R.dimen.mini),
            bottom = dimensionResource(R.dimen.small)
        )) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight takes the leftover width, which pushes the emblem pill to the row's end.
            Column(Modifier.weight(1f)) {
                BodyText("$zeroCurrency",
                    color = colorResource(R.color.colorLabelPlaceholder))
                ThemedText(stringResource(R.string.customBrandingScreenPreviewPayTotal),
                    color = colorResource(R.color.colorLabelPlaceholder))
            }
            Box(
                Modifier
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.radiusFull)))
                    .background(colorResource(R.color.colorLabelPlaceholder)),
                contentAlignment = Alignment.Center
            ) {
                // Each write to paymentMethodIndex recomposes this call with the new id, and
                // PreviewHolder.slideUpPreview draws whichever id it receives as an Image.
                SlideUpAnimationContainer(
                    paymentMethodIndex.value,
                    PreviewHolder.slideUpPreview
                )
            }
        }
    }
}

// Random placeholder invoice number shown in the preview
private val invoiceNumber = (1000..9999).random()
