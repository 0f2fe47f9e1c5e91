/*
 * Holds the empty default content that showCategoryCard uses when no content is given.
 */
package app.limits.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object LimitsComposables {
    val limitsContent: @Composable ColumnScope.() -> Unit = {
    }
}
