/*
 * Acts as a text input layout that passes every added child through unwrapEditText before handing
 * it to TextInputLayout. A VgsEditText is permitted to listen and stretched to fill the row. A
 * VgsFieldContainer is swapped for its statePreparer's view when that view exists. Other view
 * groups pass unchanged. Any other view logs a warning, but the caller's `?:` still adds the
 * original child, so no overload drops a view.
 */
package app.lordalin.ui

import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.lordalin.fields.VgsEditText
import app.lordalin.logs.VgsLogger
import app.lordalin.wrappers.VgsFieldContainer
import com.google.android.material.textfield.TextInputLayout

internal class VgsInputLayout protected constructor() : TextInputLayout(null, null) {
    override fun addView(child: View?) {
        super.addView(child.unwrapEditText() ?: child)
        editText
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child.unwrapEditText() ?: child, params)
    }

    public override fun addView(child: View?, index: Int) {
        super.addView(child.unwrapEditText() ?: child, index)
    }

    override fun addView(child: View?, width: Int, height: Int) {
        super.addView(child.unwrapEditText() ?: child, width, height)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        val widget = child.unwrapEditText()
        super.addView(widget ?: child, index, params)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    private companion object {
        /**
         * Replaces any existing layout params. The view gets full width and height with weight 1
         * and zero margins.
         */
        private fun TextView?.fillLayout() {
            if (this != null) {
                val params = LinearLayout.LayoutParams(-1, -1)
                params.weight = 1F
                params.setMargins(0, 0, 0, 0)

                // Fresh LinearLayout params start with gravity -1, so this always applies
                // center-vertical.
                if (params.gravity == -1) params.gravity = Gravity.CENTER_VERTICAL

                layoutParams = params
            }
        }

        private fun View?.unwrapEditText(): View? {
            return when {
                this == null -> null
                this is VgsEditText -> {
                    // Only real VgsEditText instances get listening enabled; container views are
                    // not touched here.
                    isListeningPermitted = true
                    fillLayout()
                    this
                }
                this is VgsFieldContainer -> {
                    val viewToUse = statePreparer.view
                    if (viewToUse is TextView) viewToUse.fillLayout()
                    // Falls back to the container itself when its statePreparer has no view.
                    viewToUse ?: this
                }
                this is ViewGroup -> {
                    this
                }
                else -> {
                    val tag = VgsLogger.tag
                    var message = "${this.javaClass.name} is not VGS EditText"
                    val level = VgsLogger.Level.WARN
                    // Builds the warning with the tag prefixed when one is set. It is written only
                    // when the level's ordinal is 1.
                    if (level.ordinal >= 0) {
                        if (!tag.isNullOrEmpty()) message = "$tag: $message"
                        if (level.ordinal == 1) Log.w("LordaLin", message)
                    }
                    null
                }
            }
        }
    }
}
