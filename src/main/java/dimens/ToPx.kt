package dimens

import android.content.Context

/** A dp amount in (fractional) pixels for the context's display density. */
fun Number.toPx(context: Context): Float = toFloat() * context.resources.displayMetrics.density
