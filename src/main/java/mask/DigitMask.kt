package mask

/** AppUtils.applyMask on its own: puts the input's digits into a '#' mask. */
object DigitMask {
    @JvmStatic
    fun applyMask(text: String, mask: String): String {
        // Only digits count, and no more than the mask is long.
        val digits = text.filter { it in '0'..'9' }.take(mask.length)
        val out = StringBuilder()
        var skipped = 0
        for ((i, digit) in digits.withIndex()) {
            val at = i + skipped
            if (at >= mask.length) break
            val m = mask[at]
            if (m == '#') {
                out.append(digit)
            } else {
                // Separators in a row are written out, then the digit right after them.
                var p = at
                while (p < mask.length && mask[p] != '#') {
                    out.append(mask[p])
                    p++
                    skipped++
                }
                if (p >= mask.length) break
                out.append(digit)
            }
        }
        return out.toString()
    }
}
