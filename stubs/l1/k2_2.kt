// Stand-in: minified composed-modifier factory of androidx.compose.foundation.layout (taken as navigationBarsPadding's), handed on to it.
package l1

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun k2_2(): @Composable Modifier.() -> Modifier = { navigationBarsPadding() }
