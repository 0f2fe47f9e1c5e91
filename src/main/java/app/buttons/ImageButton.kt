package app.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import app.compose.tappable.tappableWithLog
import com.solsario.app.R

/** A tappable icon, logged and test-tagged by [testTag]. */
@Composable
fun ImageButton(painter: Painter, contentDescription: String?, testTag: String, onClick: () -> Unit) =
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = Modifier.testTag(testTag).tappableWithLog(testTag, onClick = onClick)
            .padding(dimensionResource(R.dimen.tiny)),
    )
