package app.invite.ui2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** One card image of the animated stack, placed by the modifier's rotation and offset. */
@Composable
fun ImageWithOffset(modifier: Modifier = Modifier, id: Int) =
    Image(painter = painterResource(id), contentDescription = null, modifier = modifier)
