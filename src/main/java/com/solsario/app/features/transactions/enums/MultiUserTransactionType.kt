package com.solsario.app.features.transactions.enums

// The composer's header functions name the split mode (each payer pays the amount, or the bill is split) this way.
typealias MultiUserTransactionType = app.transfer.state.SplitMode
