package text

/**
 * A message shown as a sticker: a short text (at most three symbols) made only of emoji, drawn
 * in a larger size.
 */
fun isSticker(text: String): Boolean {
    val codePoints = text.trim().codePoints().toArray()
    if (codePoints.isEmpty() || codePoints.size > 6) return false
    return codePoints.all { Character.getType(it) == Character.OTHER_SYMBOL.toInt() || it == 0x200D || it == 0xFE0F || it in 0x1F3FB..0x1F3FF }
}
