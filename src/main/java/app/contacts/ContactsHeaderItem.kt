package app.contacts

import app.common.StabilityMarker

/** A section header in a contacts list. */
data class ContactsHeaderItem(val title: String) : StabilityMarker()
