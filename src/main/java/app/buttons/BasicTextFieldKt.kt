/*
 * Draws a text field on Compose's foundation field, with optional leading and trailing icons and a
 * placeholder shown while the text is empty. The caller owns the TextFieldValue: each edit goes
 * out through onValueChange and is shown only once it comes back as value. Background, focus
 * callback and outer padding sit on the field itself, while icons and placeholder are laid out in
 * the decoration box around the inner field. By default the keyboard is plain text, and its Done
 * action hides the soft keyboard.
 */
package app.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.BasicTextField as FoundationTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import com.solsario.app.R

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BasicTextField(
    modifier: Modifier = Modifier,
    placeholder: String = "",
    value: TextFieldValue,
    textStyle: TextStyle = TextStyle(),
    textColor: Color = Color.Unspecified,
    placeholderColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    keyboardOptions: KeyboardOptions? = null,
    keyboardActions: KeyboardActions? = null,
    shape: Shape = RectangleShape,
    leadingIcon: (@Composable (Modifier) -> Unit)? = null,
    trailingIcon: (@Composable (Modifier) -> Unit)? = null,
    maxLines: Int = Int.MAX_VALUE,
    onValueChange: (TextFieldValue) -> Unit,
    onClick: () -> Unit = {}
) {
    // This can be null when no software keyboard controller is available, so the default onDone
    // uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The background is applied before padding, so the shape fills the padded area. onClick runs
    // each time focus is gained, whether by tap or by focus navigation, but not on further taps
    // while the field is already focused.
    val modifierFinal = modifier
        .background(backgroundColor, shape)
        .onFocusChanged { focusState -> if (focusState.isFocused) { onClick() } }
        .padding(dimensionResource(R.dimen.tiny))

    // singleLine is false, so the field grows up to maxLines, which is unbounded by default, even
    // though the default IME action is Done rather than a newline.
    FoundationTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifierFinal,
        readOnly = false,
        textStyle = textStyle.copy(color = textColor),
        keyboardOptions = keyboardOptions ?: KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        keyboardActions = keyboardActions ?: KeyboardActions(
            onDone = { keyboardController?.hide() }
        ),
        singleLine = false,
        maxLines = maxLines,
        cursorBrush = SolidColor(colorResource(R.color.colorTintPrimary)),
        decorationBox = { innerTextField ->
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                leadingIcon?.invoke(Modifier)
                // weight(1f) gives the text area all the width the icons leave. The inner gap on
                // each side is tiny only when that side's icon exists, and zero otherwise.
                Box(
                    Modifier
                        .weight(1f)
                        .padding(
                            start = dimensionResource(if (leadingIcon == null) R.dimen.zero else R.dimen.tiny),
                            top = 0.dp,
                            end = dimensionResource(if (trailingIcon == null) R.dimen.zero else R.dimen.tiny),
                            bottom = 0.dp
                        )
                ) {
                    // Placeholder is shown only while the field is empty
                    if (value.text.isEmpty()) {
                        // The placeholder takes its colour from placeholderColor rather than
                        // textColor. It is drawn first in the same Box, so the inner field draws
                        // over it.
                        Text(
                            placeholder,
                            color = placeholderColor,
                            style = textStyle,
                        )
                    }
                    // The decoration box must call innerTextField, or no editable text is shown.
                    innerTextField()
                }
                trailingIcon?.invoke(Modifier)
            }
        }
    )
}
