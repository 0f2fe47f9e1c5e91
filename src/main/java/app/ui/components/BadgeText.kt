package app.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The small bold count shown in a badge. */
@Composable
fun BadgeText(text: String, modifier: Modifier = Modifier, color: Color) =
    Text(text = text, modifier = modifier, color = color, fontSize = 12.sp, fontWeight = FontWeight.Bold, maxLines = 1)
