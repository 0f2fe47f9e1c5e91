package app.cardstatus

// The card statuses CardStatusUpdated carries (app.paymentcards.models.PhysicalCardStatus), under the name the handler uses.
typealias CardStatuses = app.paymentcards.models.PhysicalCardStatus
