/*
 * Serializable list item that carries trade license parameters and a callback taking them; the
 * callback is marked @Contextual, so serializing it needs a contextual serializer registered in
 * the serializers module.
 */
package app.transactions.items

import com.solsario.app.features.onboarding.models.TradeLicenseParams
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solsario.app.features.transactions.models.BecomeVerifiedActionCardListItem")
data class BecomeVerifiedActionCardListItem(
    val tradeLicenseParams: TradeLicenseParams,
    @Contextual val onCardTapped: (TradeLicenseParams) -> Unit
) : AnyListItem()
