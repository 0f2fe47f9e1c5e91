/*
 * Optional text styling for a center hint; every field is nullable and defaults to null.
 */
package app.customization

import android.graphics.Typeface

data class OzCenterHintCustomization(
    val textSize: Float? = null,
    val typeface: Typeface? = null,
    val textColor: Int? = null,
    val letterSpacing: Float? = null,
)
