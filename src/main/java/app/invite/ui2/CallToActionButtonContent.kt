/*
 * Provides button content, usable in any Row scope, that shows only a circular progress indicator
 * sized by the medium dimension.
 */
package app.invite.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.solsario.app.R

val callToActionButton: @Composable RowScope.() -> Unit = {
    CircularProgressIndicator(Modifier.size(dimensionResource(id = R.dimen.medium)))
}
