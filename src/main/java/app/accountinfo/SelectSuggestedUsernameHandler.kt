package app.accountinfo

/** What a tap on a suggested username does with that username. */
typealias SelectSuggestedUsernameHandler = (String) -> Unit
