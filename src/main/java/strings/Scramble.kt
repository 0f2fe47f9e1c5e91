package strings

import app.di2.mask

/** The Easter balance style's masking of a text with its salt (the same as app.di2.mask). */
fun scramble(salt: Int, text: String): String = salt.mask(text)
