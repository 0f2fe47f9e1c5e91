package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.solsario.app.R

/** A label in the app's body-large style (section titles). */
@Composable
fun LabelLargeText(text: String, modifier: Modifier = Modifier, fontWeight: FontWeight? = null) =
    androidx.compose.material.Text(text, modifier, color = colorResource(R.color.colorLabelPrimary), fontWeight = fontWeight, style = theme.LocalTypography.current.bodyLarge)

/** A label in the app's label style. */
@Composable
fun LabelMediumText(text: String, modifier: Modifier = Modifier, fontWeight: FontWeight? = null) =
    androidx.compose.material.Text(text, modifier, color = colorResource(R.color.colorLabelPrimary), fontWeight = fontWeight, style = theme.LocalTypography.current.label)
