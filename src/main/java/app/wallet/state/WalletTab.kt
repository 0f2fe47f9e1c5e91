package app.wallet.state

import tabs.CurrentTab

/** A tab that a screen asks the main screen to switch to: one of the main screen's tabs. */
typealias WalletTab = CurrentTab
