/*
 * Drives the upload and verify flags on a fixed schedule: upload off, verify on after 3 s, upload
 * on 15 s later.
 */
package app.zyc.verification

import kotlinx.coroutines.delay

suspend fun ZycRepository.startTimerToShowCaptureButton() {
    isUploading.value = false
    delay(3000)
    isVerifying.value = true
    delay(15_000)
    isUploading.value = true
}
