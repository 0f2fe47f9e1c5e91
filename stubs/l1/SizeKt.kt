// Stand-in: minified size modifiers of androidx.compose.foundation.layout (SizeKt), handed on to them.
package l1

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier

fun Modifier.h(fraction: Float): Modifier = fillMaxSize(fraction)

fun Modifier.i(): Modifier = wrapContentSize()
