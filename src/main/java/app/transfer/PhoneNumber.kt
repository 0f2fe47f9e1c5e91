package app.transfer

/** The wallet a transfer is paid from, named by its phone number; null for the default wallet. */
typealias PhoneNumber = String?
