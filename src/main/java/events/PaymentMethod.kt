package events

/**
 * The analytics payment method (card, Google Pay, wallet) as the payment events name it.
 */
typealias PaymentMethod = analytics.events.PaymentMethod2
