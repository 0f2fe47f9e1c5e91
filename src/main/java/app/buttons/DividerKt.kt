/*
 * Wraps the material Divider with the app's divider thickness and secondary background color, so
 * callers only supply a modifier.
 */
package app.buttons

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.solsario.app.R

@Composable
fun Divider(modifier: Modifier = Modifier) {
    Divider(
        thickness = dimensionResource(R.dimen.dividerThickness),
        color = colorResource(R.color.colorBackgroundSecondary),
        modifier = modifier,
    )
}
