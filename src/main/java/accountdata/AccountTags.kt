package accountdata

import com.solsario.app.features.user.models.Account

/** The tag a recipient is shown by on the send success screen: the account's ziiname, null without one. */
fun Account.recipientTag(): String? = ziiname
