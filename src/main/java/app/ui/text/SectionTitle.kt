package app.ui.text

import app.contacts.ContactsHeaderItem

/** The title a contacts section header shows. */
fun ContactsHeaderItem.toSectionTitle(): String = title
