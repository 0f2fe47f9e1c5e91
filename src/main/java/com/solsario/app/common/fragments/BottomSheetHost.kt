package com.solsario.app.common.fragments

import androidx.compose.runtime.Composable
import animation.BottomSheetForDialog

/**
 * Content of a [BaseComposeBottomSheetFragment]: its sheet content shown in a dialog bottom sheet
 * that dismisses the fragment when closed.
 */
internal fun bottomSheetHost(fragment: BaseComposeBottomSheetFragment): @Composable () -> Unit = {
    BottomSheetForDialog(fragment::dismiss) {
        // dismiss is bound to the fragment passed in, so closing the sheet dismisses that
        // instance.
        fragment.composeContent()
    }
}
