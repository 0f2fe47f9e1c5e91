/*
 * Draws a phone-shaped frame: a Box half as wide as it is tall, with a 2 dp rounded border in the
 * placeholder label colour and the given name centred inside.
 */
package app.invite.ui2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.buttons.ThemedText
import com.solsario.app.R

/** A phone outline with the contact's name on its screen, above the choice of invite method. */
@Composable
fun Phone(modifier: Modifier = Modifier, name: String) =
    Box(
        modifier = modifier.aspectRatio(0.5f)
            .border(2.dp, colorResource(R.color.colorLabelPlaceholder), RoundedCornerShape(dimensionResource(R.dimen.standard))),
        contentAlignment = Alignment.Center,
    ) {
        // The padding keeps the name clear of the border, while the Box's centre alignment places
        // it.
        ThemedText(text = name, modifier = Modifier.padding(dimensionResource(R.dimen.tiny)))
    }
