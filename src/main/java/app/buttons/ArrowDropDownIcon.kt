package app.buttons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.solsario.app.R

/** The drop-down arrow shown beside a picker value. */
@Composable
fun ArrowDropDownIcon(modifier: Modifier = Modifier, contentDescription: String? = null) =
    Icon(painterResource(R.drawable.ic_arrowdropdown), contentDescription, modifier, colorResource(R.color.colorLabelSecondary))
