/*
 * Holds one shared composable lambda, used by the payment preview footer, that renders a drawable
 * resource id as an Image.
 */
package app.business

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object PreviewHolder {
    val slideUpPreview: @Composable AnimatedContentScope.(Int) -> Unit = { id ->
        Image(painterResource(id), "")
    }
}
