/*
 * Four composables. BodyText and TextInput forward every argument to the matching app.buttons
 * function. HeaderText and ActionText draw a material3 Text themselves, with the title or label
 * style from LocalTypography.current. Their colour defaults come from colorResource, which is read
 * during composition, so each default follows the current configuration's colour resource unless
 * the caller passes a colour.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import com.solsario.app.R
import theme.LocalTypography

// The kit's texts and input under the names these callers import, handed on to app.buttons.

@Composable
fun BodyText(text: String, modifier: Modifier = Modifier, color: Color = colorResource(R.color.colorLabelPrimary)) =
    app.buttons.BodyText(text, modifier, color = color)

/** A section header: the title style. */
@Composable
fun HeaderText(text: String, modifier: Modifier = Modifier, color: Color = colorResource(R.color.colorLabelSecondary)) =
    androidx.compose.material3.Text(text, modifier, color = color, style = LocalTypography.current.title)

/** A tappable text label: the label style. */
@Composable
fun ActionText(text: String, modifier: Modifier = Modifier, color: Color = colorResource(R.color.colorTintPrimary)) =
    androidx.compose.material3.Text(text, modifier, color = color, style = LocalTypography.current.label)

/**
 * Passes every parameter on by name to app.buttons.BasicTextField, so reordering this signature
 * does not change the call. value and onValueChange have no defaults: the caller holds the text
 * state and receives edits through the callback.
 */
@Composable
fun TextInput(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    placeholder: String = "",
    placeholderColor: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    textStyle: TextStyle = TextStyle(),
    backgroundColor: Color = Color.Unspecified,
    shape: Shape = RectangleShape,
    leadingIcon: (@Composable (Modifier) -> Unit)? = null,
    maxLines: Int = Int.MAX_VALUE,
    onValueChange: (TextFieldValue) -> Unit,
) = app.buttons.BasicTextField(
    modifier = modifier,
    placeholder = placeholder,
    value = value,
    textStyle = textStyle,
    textColor = textColor,
    placeholderColor = placeholderColor,
    backgroundColor = backgroundColor,
    shape = shape,
    leadingIcon = leadingIcon,
    maxLines = maxLines,
    onValueChange = onValueChange,
)
