/*
 * Provides a search icon drawn from the search drawable, with the placeholder label tint and an
 * empty content description.
 */
package app.invite.ui2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.solsario.app.R

val searchIcon: @Composable (Modifier) -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_search),
        contentDescription = "",
        tint = colorResource(id = R.color.colorLabelPlaceholder)
    )
}
