package app.requests.kinds

/** The kind of screen a request status push points to. */
typealias RequestKind = requestmodels.RequestDetails
