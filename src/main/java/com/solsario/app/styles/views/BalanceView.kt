/*
 * Compose-backed view that renders a balance as one line of text: the amount, then a space and the
 * currency code, each in its own span. setState supplies the BalanceState, and while it is null
 * nothing is drawn. Two color states feed the amount and currency styles; they are seeded from
 * theme colors and can be overridden by styled attributes. The state's balanceViewStyle chooses
 * plain, blurred or scrambled rendering.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.core.content.ContextCompat
import com.solsario.app.R
import com.solsario.library.design_system.models.BalanceState
import com.solsario.library.design_system.models.BalanceViewStyle
import resources.ViewResources
import strings.scramble
import typography.LocalTypography

class BalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * These are held in Compose state, so changing either color recomposes Content and rebuilds
     * the span style keyed on it.
     */
    internal val primaryColor = mutableStateOf(ContextCompat.getColor(context, R.color.colorLabelPrimary))
    internal val secondaryColor = mutableStateOf(ContextCompat.getColor(context, R.color.colorLabelSecondary))
    private val state = mutableStateOf<BalanceState?>(null)

    init {
        clipChildren = false
        context.theme.obtainStyledAttributes(attrs, ViewResources.balanceViewAttrs, 0, 0).apply {
            // Attribute 0 sets the amount color and attribute 1 the currency color, and each falls
            // back to a theme label color when absent.
            secondaryColor.value = getColor(0, ContextCompat.getColor(context, R.color.colorLabelPrimary))
            primaryColor.value = getColor(1, ContextCompat.getColor(context, R.color.colorLabelSecondary))
            recycle()
        }
    }

    @Composable
    override fun Content() {
        val textColor = colorResource(R.color.colorTransparent)

        val context = LocalContext.current.applicationContext

        // The standard dimension gives the amount's blur radius and the small one gives the
        // currency's, both passed through pxToSp.
        val qr_name = ViewResources.pxToSp(dimensionResource(R.dimen.standard), context)
        val qr_provinceName = ViewResources.pxToSp(dimensionResource(R.dimen.small), context)

        val moneyTypeStyle = LocalTypography.current.money
        val moneyCurrencyTypeStyle = LocalTypography.current.currency

        // Each typography style is recolored and turned into a SpanStyle, recomputed only when the
        // typography or its color changes.
        val moneyTextStyle = remember(moneyTypeStyle, secondaryColor.value) {
            moneyTypeStyle.copy(color = Color(secondaryColor.value)).toSpanStyle()
        }
        val moneyCurrencyTextStyle = remember(moneyCurrencyTypeStyle, primaryColor.value) {
            moneyCurrencyTypeStyle.copy(color = Color(primaryColor.value)).toSpanStyle()
        }

        // Blurred look: transparent text with a blurred shadow in the original color
        val qr_regionIdSpan = remember(moneyTextStyle) {
            // merge lets this SpanStyle's set fields win, so the money style's other attributes,
            // such as font and size, are kept.
            moneyTextStyle.merge(
                SpanStyle(
                    color = textColor,
                    shadow = Shadow(color = moneyTextStyle.color, blurRadius = qr_name)
                )
            )
        }
        val qr_idNumberSpan = remember(moneyCurrencyTextStyle) {
            moneyCurrencyTextStyle.merge(
                SpanStyle(
                    color = textColor,
                    shadow = Shadow(color = moneyCurrencyTextStyle.color, blurRadius = qr_provinceName)
                )
            )
        }

        // With no state nothing is composed, so the view shows no text.
        state.value?.let { currentState ->
            val text = buildAnnotatedString {
                // The exhaustive when picks one RenderData, and destructuring unpacks it by
                // position into amount span, amount text, currency span and currency text.
                val (qr_regionId: SpanStyle, qr_regionIdText: String, qr_idNumber: SpanStyle, qr_idNumberText: String) =
                    when (val qr_agentBrn = currentState.balanceViewStyle) {
                        // Blur keeps the real amount and code text; only the spans differ from
                        // Visible.
                        BalanceViewStyle.Blur -> RenderData(
                            moneySpan = qr_regionIdSpan,
                            moneyText = currentState.money.string(),
                            currencySpan = qr_idNumberSpan,
                            currencyText = " ${currentState.money.currencyCode.code}"
                        )
                        is BalanceViewStyle.Visible -> RenderData(
                            moneySpan = moneyTextStyle,
                            moneyText = currentState.money.string(),
                            currencySpan = moneyCurrencyTextStyle,
                            currencyText = " ${currentState.money.currencyCode.code}"
                        )
                        is BalanceViewStyle.Easter -> RenderData(
                            moneySpan = moneyTextStyle,
                            moneyText = scramble(qr_agentBrn.salt, currentState.money.string()),
                            currencySpan = moneyCurrencyTextStyle,
                            currencyText = " ${scramble(qr_agentBrn.salt, currentState.money.currencyCode.code)}"
                        )
                    }
                // Example: amount "12.50" and code "EUR" give "12.50 EUR", with "12.50" in the
                // amount span and " EUR" in the currency span.
                withStyle(qr_regionId) { append(qr_regionIdText) }
                withStyle(qr_idNumber) { append(qr_idNumberText) }
            }
            Text(
                text = text
            )
        }
    }

    fun setState(balanceState: BalanceState?) {
        state.value = balanceState
    }

    /**
     * Groups one rendering choice so each when branch returns a single value.
     */
    private data class RenderData(
        val moneySpan: SpanStyle,
        val moneyText: String,
        val currencySpan: SpanStyle,
        val currencyText: String
    )
}
