/*
 * Loading slot that TransactionDetailsSection uses for a single media image. Until the image
 * loads, it shows a circular progress indicator sized by the standard dimension, with its stroke
 * set by supperMicro.
 */
package app.transactions.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.solsario.app.R

val mediaImageComposable: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    CircularProgressIndicator(
        Modifier.size(dimensionResource(R.dimen.standard)),
        strokeWidth = dimensionResource(R.dimen.supperMicro),
    )
}
