package app.util

import android.content.Context
import androidx.compose.ui.unit.Dp

/** The dp size in pixels for the context's display density. */
fun Dp.asPixels(context: Context): Float = an.dpToPx(this, context)
