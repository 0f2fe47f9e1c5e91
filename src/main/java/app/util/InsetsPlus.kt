package app.util

import androidx.core.graphics.Insets

/** Adds two insets side by side. */
operator fun Insets.plus(other: Insets): Insets = Insets.add(this, other)
