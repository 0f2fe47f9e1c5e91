// Stand-in: minified size modifiers of androidx.compose.foundation.layout (SizeKt), handed on to them.
package l1

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

fun Modifier.h(fraction: Float): Modifier = fillMaxWidth(fraction)

fun Modifier.i(): Modifier = fillMaxHeight()
