package app.paymentcards.models

// The card status of the API (app.api.inputs.PhysicalCardStatus), under the name the model uses.
typealias PhysicalCardStatus = app.api.inputs.PhysicalCardStatus
