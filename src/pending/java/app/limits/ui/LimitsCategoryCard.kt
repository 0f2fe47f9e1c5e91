package app.limits.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.buttons.ClickableElevatedCard
import app.buttons.ThemedText
import com.solsario.app.R
import com.solsario.library.money.models.Money

/**
 * A clickable card with a progress bar, then the description, then any extra content passed in.
 */
@Composable
fun showCategoryCard(
    onClick: (() -> Unit)? = null,
    spent: Money,
    limit: Money,
    percent: Int,
    descriptionString: String,
    content: @Composable ColumnScope.() -> Unit = LimitsComposables.limitsContent,
) {
    ClickableElevatedCard(
        modifier = Modifier
            .padding(
                top = dimensionResource(id = R.dimen.mini)
            ),
        testTag = "LimitsCategoryCard",
        onClick = remember(onClick) { { onClick?.invoke() } },
    ) {
        Column(
            modifier = Modifier.padding(
                dimensionResource(id = R.dimen.standard)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LimitsProgressBar(
                percent = percent,
                spent = spent,
                limit = limit
            )
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(R.dimen.standard)
                )
            )
            ThemedText(
                descriptionString
            )
            // By default this is the empty slot, which adds nothing.
            content()
        }
    }
}
