package app.user.models

import com.solsario.app.features.user.models.Account

/** An account as the user summary lists it: the same type as Account, under the name these callers use. */
typealias AccountSummary = Account
