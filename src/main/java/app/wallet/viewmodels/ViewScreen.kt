package app.wallet.viewmodels

import androidx.navigation.NavDirections

/** A screen the cash-out flow navigates to (success sheet, error screen, sign-up challenge). */
typealias ViewScreen = NavDirections
