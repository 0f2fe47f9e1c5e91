/*
 * Keeps an edited text field formatted to a mask, by default ###-##-####. The masked text computed
 * in onTextChanged is stored and written back in afterTextChanged only when it differs, and
 * setMask affects only later edits.
 */
package mask

import mask.DigitMask as AppUtils
import android.text.Editable
import android.text.TextWatcher

class SsnMaskWatcher : TextWatcher, MaskSettable {
    private var mask: String = "###-##-####"
    private var text: String = ""
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The mask is reapplied while a pass changes text, and each pass masks the same input s.
        do {
            val oldText = text
            text = AppUtils.applyMask(s.toString(), mask)
        } while (oldText != text)
    }

    override fun afterTextChanged(p0: Editable?) {
        // replace fires this watcher again, so the inequality check is what ends the cycle.
        if (p0 != null && p0.toString() != text) p0.replace(0, p0.length, text)
    }

    override fun setMask(mask: String) {
        this.mask = mask
    }
}
