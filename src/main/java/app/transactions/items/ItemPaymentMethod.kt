/*
 * Pairs a payment method with flags for whether it is selected and selectable.
 */
package app.transactions.items

import app.common.StabilityMarker
import com.solsario.app.features.wallet.models.PaymentMethod

data class ItemPaymentMethod(
    val paymentMethod: PaymentMethod,
    val selected: Boolean,
    val isSelectable: Boolean,
) : StabilityMarker()
