/*
 * Builds an expandable card that shows how much of a spending limit has been used.
 * LimitsCategoryCard keeps the expanded flag and animates the chevron rotation from it. It passes
 * a toggle and its own content to showCategoryCard. showCategoryCard lays out a progress bar for
 * spent against limit, a spacer, the description text and then the caller's content, all inside a
 * clickable elevated card. The caller's content sits in AnimatedVisibility, so it only appears
 * while the card is expanded.
 */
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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import app.buttons.DropdownChevron

/**
 * If no content is passed, the default from LimitsComposables is empty, so the card shows only the
 * progress bar and the description text.
 */
@Composable
fun showCategoryCard(
    onClick: (() -> Unit)? = null,
    spent: Money,
    limit: Money,
    descriptionRes: Int,
    descriptionString: String,
    content: @Composable ColumnScope.() -> Unit = LimitsComposables.limitsContent,
) {
    // The click handler is remembered with onClick as the key, so the wrapper is only rebuilt when
    // onClick changes. When onClick is null, a click does nothing.
    ClickableElevatedCard(
        modifier = Modifier
            .padding(
                top = dimensionResource(id = R.dimen.mini)
            ),
        logTag = "LimitsCategoryCard",
        onClick = remember(onClick) { { onClick?.invoke() } },
    ) {
        Column(
            modifier = Modifier.padding(
                dimensionResource(id = R.dimen.standard)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The progress bar gets the resource id as its description. The text below it gets the
            // separate descriptionString.
            LimitsProgressBar(
                descriptionRes = descriptionRes,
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
            // Caller content runs in this Column's scope after the description, so it can use
            // Column modifiers such as align.
            content()
        }
    }
}

@Composable
fun LimitsCategoryCard(
    spent: Money,
    limit: Money,
    titleResId: Int,
    message: String,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // The card starts collapsed. The flag is held with remember only, so it resets when the card
    // leaves composition.
    var expanded by remember { mutableStateOf(false) }

    val transition = updateTransition(expanded, label = "monthly limits")
    // Both the transition and this value follow expanded. The chevron turns 0 to 180 degrees when
    // opening and back when closing.
    val rotation by transition.animateFloat(label = "monthly limits") { isExpanded ->
        if (isExpanded) 180f else 0f
    }

    // This is passed as the card's onClick, so a tap anywhere on the card toggles the expansion.
    val onClick: () -> Unit = {
        expanded = !expanded
    }

    showCategoryCard(
        onClick = onClick,
        spent = spent,
        limit = limit,
        descriptionRes = titleResId,
        descriptionString = message,
    ) {
        // align(Alignment.End) works here because this lambda runs in showCategoryCard's
        // ColumnScope.
        DropdownChevron(
            modifier = Modifier.align(Alignment.End).rotate(rotation),
            contentDescription = stringResource(R.string.commonExpand),
        )
        // The content gets AnimatedVisibilityScope as its receiver, so it can add its own enter
        // and exit effects.
        AnimatedVisibility(
            visible = expanded,
        ) {
            content()
        }
    }
}
