/*
 * Calls the fragment view model's onUploadDocumentsClicked and returns its result.
 */
package app.wallet.callbacks

import com.solsario.app.features.wallet.fragments.ConfirmCashoutFragment

internal suspend fun ConfirmCashoutFragment.confirmCashoutCoroutine2() = viewModel.onUploadDocumentsClicked()
