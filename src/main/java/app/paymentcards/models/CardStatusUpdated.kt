/*
 * Notification payload that pairs a card id with its new PhysicalCardStatus.
 */
package app.paymentcards.models

import app.payment2.MappedNotification

data class CardStatusUpdated(val cardId: String, val status: PhysicalCardStatus) :
    MappedNotification
