package app.transactions.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/** What a media thumbnail shows while its image loads: a flat fill in the secondary background colour. */
val MediaPlaceholder: Painter = ColorPainter(Color(0xFFF2F2F7))
