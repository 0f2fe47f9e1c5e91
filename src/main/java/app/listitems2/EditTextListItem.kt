/*
 * Bundles the settings for one text input row as plain data. Only style and onTextChanged lack
 * defaults, so other fields fall back to wrap-content size, zero padding, single-line plain text
 * and IME_NULL.
 */
package app.listitems2

import android.text.InputFilter
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import app.common.StabilityMarker
import com.solsario.app.R

data class EditTextListItem(
    @DrawableRes
    val drawableStart: Int? = null,
    val width: Int = FrameLayout.LayoutParams.WRAP_CONTENT,
    val height: Int = FrameLayout.LayoutParams.WRAP_CONTENT,
    @DimenRes
    val horizontalPaddingRes: Int = R.dimen.zero,
    @DimenRes
    val verticalPaddingRes: Int = R.dimen.zero,
    val style: EditTextStyle,
    val hint: String? = null,
    val text: String? = null,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val imeOptions: Int = EditorInfo.IME_NULL,
    val singleLine: Boolean = true,
    val inputFilter: InputFilter? = null,
    val onTextChanged: (String) -> Unit,
    val editable: Boolean = true,
) : StabilityMarker()
