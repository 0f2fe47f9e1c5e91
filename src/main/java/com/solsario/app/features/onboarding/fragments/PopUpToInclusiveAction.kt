/*
 * Reusable popUpTo block that also pops the target destination itself off the back stack.
 */
package com.solsario.app.features.onboarding.fragments

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusiveAction :
    (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
