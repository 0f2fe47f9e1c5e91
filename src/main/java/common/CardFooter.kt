package common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.solsario.app.R

/** The bottom edge of a card: a small gap under its last row. */
@Composable
fun CardFooter() {
    Spacer(Modifier.height(dimensionResource(R.dimen.small)))
}
