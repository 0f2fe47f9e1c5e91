package app.transactions.items

/** The send composer types; declared sealed next to ComposerType (a sealed type's members share its package). */
typealias SendFlowType = com.solsario.app.features.transactions.models.SendFlowType
