package app.googlepay

// The Stripe account a token is made for (paymentmodels.GooglePayInput), under the names the requests use.
typealias GooglePayGateway = paymentmodels.GooglePayInput

typealias UploadProgress = paymentmodels.GooglePayInput
