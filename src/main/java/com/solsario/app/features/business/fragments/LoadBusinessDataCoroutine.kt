/*
 * Delegates entirely to onFeeRebateTap on the fragment's business view model.
 */
package com.solsario.app.features.business.fragments

internal suspend inline fun BusinessFragment.loadBusinessData() {
    businessViewModel.onFeeRebateTap()
}
