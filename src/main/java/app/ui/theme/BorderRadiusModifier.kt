/*
 * Clips a Modifier to rounded corners whose radius comes from the radiusSmall dimension resource.
 * invoke is composable because dimensionResource resolves the value inside composition.
 */
package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import com.solsario.app.R

class BorderRadiusModifier constructor() {
    @androidx.annotation.DimenRes
    private val radiusResId: Int = R.dimen.radiusSmall

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.clip(RoundedCornerShape(dimensionResource(id = radiusResId)))
    }
}
