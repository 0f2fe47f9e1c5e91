package com.solsario.app.features.transactions.workers

import com.solsario.app.features.user.models.Account

/** How an account is named in a payment notification. */
internal val Account.label: String
    get() = primaryDisplayName
