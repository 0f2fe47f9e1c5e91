/*
 * Supplies the search magnifier icon drawn at the start of the country picker's search field,
 * tinted with the placeholder colour and given an empty content description.
 */
package app.onboarding.countrypicker

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.solsario.app.R

internal val searchIconLambda: @Composable (Modifier) -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_search),
        contentDescription = "",
        tint = colorResource(R.color.colorLabelPlaceholder),
    )
}
