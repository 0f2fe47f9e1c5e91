package errors

/** The input field's error style, as showErrorMessage takes it (1 shows the error). */
typealias Status = Int
