package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.buttons.BodyText
import app.buttons.HeadingText
import com.solsario.app.R

/** The welcome sheet's title: the heading style. */
@Composable
fun WelcomeTitle(text: String, modifier: Modifier = Modifier) = HeadingText(text, modifier)

/** Plain body text in the given colour. */
@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = colorResource(R.color.colorLabelPrimary)) =
    BodyText(text, modifier, color = color)
