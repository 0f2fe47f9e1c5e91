package app.core.model

// The liveness config's name for the attempt counts.
typealias AttemptsSettings = app.identity.selfie.OzAttemptsSettings
