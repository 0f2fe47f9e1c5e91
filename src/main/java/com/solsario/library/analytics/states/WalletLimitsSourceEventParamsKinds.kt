package com.solsario.library.analytics.states

import kotlinx.parcelize.Parcelize

/** Limits opened from the transaction composer. */
@Parcelize
object WalletLimitsComposerParams : WalletLimitsSourceEventParams("composer")

/** Limits opened from the wallet. */
@Parcelize
object WalletLimitsWalletParams : WalletLimitsSourceEventParams("wallet")
