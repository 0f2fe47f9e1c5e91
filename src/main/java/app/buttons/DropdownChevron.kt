package app.buttons

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.solsario.app.R

/** The downward chevron of an expandable card; callers rotate it while expanded. */
@Composable
fun DropdownChevron(modifier: Modifier = Modifier, contentDescription: String? = null) =
    Icon(painterResource(R.drawable.ic_chevron_down), contentDescription, modifier, tint = colorResource(R.color.colorLabelPrimary))
