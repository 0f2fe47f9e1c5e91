/*
 * Wraps a BrandingStateHolder as a reusable semantics block; invoking it assigns that holder to
 * the receiver's brandingState.
 */
package app.branding

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.semantics.BrandingStateHolder
import app.semantics.brandingState

class SemanticsPropertySetter(
    private val semanticsValue: BrandingStateHolder,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.brandingState = semanticsValue
    }
}
