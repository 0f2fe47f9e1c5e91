/*
 * Shows a balance as one styled line: the prefix in the secondary label color, then the amount and
 * currency built by balanceText. Reading state.value here makes the label recompose whenever the
 * observed balance changes. Only the Loaded state produces text.
 */
package app.buttons

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.solsario.app.R
import com.solsario.library.design_system.models.BalanceState
import e00.LocalTypography

@Composable
fun AmountLabel(
    prefix: String,
    state: State<BalanceState>,
) {
    val color = colorResource(R.color.colorLabelSecondary)
    val labelStyle = LocalTypography.current.label
    val secondaryStyle =
        remember(color, labelStyle) {
            labelStyle.copy(color = color).toSpanStyle()
        }
    when (val balance = state.value) {
        is BalanceState.Loaded -> {
            val text =
                buildAnnotatedString {
                    withStyle(secondaryStyle) {
                        append(prefix)
                    }
                    // The same style is passed as both primary and secondary, so the amount and
                    // currency look the same as the prefix.
                    append(balanceText(balance.money, balance.balanceViewStyle, secondaryStyle, secondaryStyle))
                }
            Text(text)
        }

        else -> { /* No Amount Text. */ }
    }
}
