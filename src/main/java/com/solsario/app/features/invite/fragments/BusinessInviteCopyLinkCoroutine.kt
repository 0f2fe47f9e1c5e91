/*
 * Copies the current account's referral link to the clipboard and then emits a toast event
 * confirming the copy. It runs with the fragment and its view model as receivers, so the fragment
 * must be attached for requireContext to succeed.
 */
package com.solsario.app.features.invite.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.solsario.app.R
import app.listitems2.ToastImage
import app.listitems2.ToastMessage

internal suspend fun copyBusinessInviteLink(invite: BusinessInviteFragment) = with(invite) {
    with(viewModel) {
        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val link = referralRepository.buildReferralLink(referralRepository.userRepository.currentAccount()?.ziiname)
        // If the clipboard service is not a ClipboardManager, the copy is skipped, but the
        // confirmation toast below is still emitted.
        clipboardManager?.setPrimaryClip(ClipData.newPlainText(link, link))
        refreshEvents.emit(
            ToastMessage(
                headerResId = R.string.referralBusinessLinkCopiedTitle,
                toastImage = ToastImage.ToastAction(R.drawable.ic_copy),
            ),
        )
    }
}
