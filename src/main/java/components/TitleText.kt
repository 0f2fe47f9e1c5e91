package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.solsario.app.R

/** A title in the app's title style. */
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier, color: Color = colorResource(R.color.colorLabelPrimary)) =
    androidx.compose.material.Text(text, modifier, color = color, style = theme.LocalTypography.current.title)
