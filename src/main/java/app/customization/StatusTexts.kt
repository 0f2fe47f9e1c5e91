package app.customization

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.buttons.BodyText

/** A status view's title: the title style. */
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, color: Color) =
    androidx.compose.material3.Text(text, modifier, color = color, textAlign = textAlign, style = theme.LocalTypography.current.title)

/** A status view's message: the body style. */
@Composable
fun MessageText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, color: Color) =
    BodyText(text, modifier, textAlign, color)
