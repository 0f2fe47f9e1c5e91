package app.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.buttons.CaptionText
import com.solsario.app.R

/** A list section's title. */
@Composable
fun SectionHeader(modifier: Modifier, title: String) =
    CaptionText(title, modifier, color = colorResource(R.color.colorLabelSecondary))
