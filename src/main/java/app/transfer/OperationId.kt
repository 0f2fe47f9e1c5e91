package app.transfer

/** An operation's id as the API sends and takes it (a plain string). */
typealias OperationId = String
