package app.calltoaction

import localization.CopyProvider

/** A challenge's server copy as the card shows it: the copy key's text when the app holds one, else the text itself. */
internal fun String.markdown(copy: CopyProvider): String = copy.localize(this)
