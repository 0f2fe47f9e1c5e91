package inputs

/** An id the request API takes as it is: the operation id and each paying user id. */
typealias InstrumentInput = String
