package app.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.buttons.HeadingText

/** A screen title: the heading style. */
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) =
    HeadingText(text, modifier, textAlign)
