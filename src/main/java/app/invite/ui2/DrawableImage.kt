/*
 * Draws a drawable resource, chosen by id, as a fixed 200 by 200 dp image with an empty content
 * description.
 */
package app.invite.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun DrawableImage(
    modifier: Modifier = Modifier,
    drawableId: Int
) {
    // The size is chained after the caller's modifier, so any padding passed in wraps outside the
    // 200 dp box.
    Image(
        painterResource(drawableId), contentDescription = "",
        modifier = modifier
            .width(200.dp)
            .height(200.dp)
    )
}
