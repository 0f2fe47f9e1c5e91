package app.limits.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.solsario.library.money.models.Money

/** The expandable limits card (the stateful [LimitsCategoryCard]) under the name the section items call. */
@Composable
fun LimitsExpandableCategoryCard(
    spent: Money,
    limit: Money,
    titleResId: Int,
    message: String,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = LimitsCategoryCard(spent, limit, titleResId, message, content)
