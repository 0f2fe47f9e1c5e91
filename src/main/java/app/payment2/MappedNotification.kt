package app.payment2

/**
 * A push notification's data mapped to what it reports (a wallet, card, request or invoice status
 * update, ...).
 */
interface MappedNotification
