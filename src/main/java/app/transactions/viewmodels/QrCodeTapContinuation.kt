package app.transactions.viewmodels

/**
 * Fails early with the same exception an unset lateinit read would throw, before the QR payload is
 * resolved.
 */
internal suspend fun TransactionComposerViewModel.qrCodeTapContinuation() {
    // The local copy keeps the checked non-null delegate for the call below.
    val paymentDelegate = paymentDelegate
        ?: throw UninitializedPropertyAccessException("lateinit property paymentDelegate has not been initialized")
    // operationId has to be set here, even though its value is not passed on
    if (operationId == null) {
        throw UninitializedPropertyAccessException("lateinit property operationId has not been initialized")
    }

    var input = qrCodeInput.value
    val payload = mediaAttachmentDelegate.getSerializableMedia()
    paymentDelegate.loadTransferParams(input, payload, { onQrCodeHandled() })
}
