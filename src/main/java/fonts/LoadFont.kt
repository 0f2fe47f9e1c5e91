package fonts

import android.content.Context
import android.graphics.Typeface

/** Top-level form of [FontLoader.loadFont]. */
fun loadFont(fontRes: Int, context: Context): Typeface = FontLoader.load(fontRes, context)
