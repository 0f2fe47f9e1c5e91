/*
 * Holds a spacer item lambda, as tall as the large dimension, used as the bottom gap of the
 * referral promotion list.
 */
package app.transactions.ui3

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.foundation.layout.Spacer
import com.solsario.app.R

object ScratchCardsComposables {
    /**
     * Draws nothing; only its height matters.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(dimensionResource(R.dimen.large))
        )
    }
}
