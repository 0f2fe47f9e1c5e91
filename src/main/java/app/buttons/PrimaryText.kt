package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.solsario.app.R

/** The app's text in the primary label colour. */
@Composable
fun PrimaryText(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) =
    ThemedText(text = text, modifier = modifier, color = colorResource(R.color.colorLabelPrimary), maxLines = maxLines)
