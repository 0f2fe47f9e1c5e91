package app.graphql4

// The same fragment classes under the names some adapters use.
typealias FeatureFlag = NotificationSettingFragment
typealias PaymentCard = PhysicalCardFragment
typealias CardStatus = app.api.inputs.TransactionStatus
