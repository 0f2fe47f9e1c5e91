package app.contacts.items

import app.common.StabilityMarker

/** The recipient selector's header row (chips and search field); the list holds at most one. */
object ContactsHeaderListItem : StabilityMarker()
