package app.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// The same card as app.compose.bottomsheet.BottomSheetDecoration, under the name these callers import.
@Composable
fun BottomSheetDecoration(color: Color, cornerRadius: Dp, maxWidth: Dp = Dp.Unspecified, content: @Composable () -> Unit) =
    app.compose.bottomsheet.BottomSheetDecoration(color, cornerRadius, maxWidth, content)
