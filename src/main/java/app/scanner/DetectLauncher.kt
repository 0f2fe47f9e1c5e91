/*
 * Runs one document-detection pass on the current camera preview frame and turns the outcome into
 * on-screen feedback or an automatic capture. run() takes the preview bitmap and then, on the
 * fragment's coroutine scope, scales it to 320x320, packs its pixels into the classifier's input
 * buffer, runs the TensorFlow Lite interpreter and builds Recognition objects from its four output
 * arrays. Only the first recognition is judged: its size relative to the preview, its distance
 * from the frame edges and its confidence pick the hint text and frame color. The fragment's
 * retryCount, captureStage, documentType, isCapturing and isCameraBound fields carry state between
 * frames, so a document must match on several frames before a cropped bitmap is handed to the SDK
 * and the fragment.
 */
package app.scanner

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.os.Trace
import android.view.HapticFeedbackConstants
import androidx.camera.core.ImageProxy
import app.transactions.mapping.AppLogger
import com.fenvabex.mdr.DocumentReaderSDK
import com.fenvabex.mdr.enums.DocumentType
import com.fenvabex.mdr.scanner.ScannerFragment
import com.solsario.app.R
import detection.Recognition
import kotlinx.coroutines.launch

/**
 * Each instance handles a single ImageProxy, and every return path in run closes it, including the
 * early exits for a missing bitmap, classifier or result.
 */
class DetectLauncher(
    val fragment: ScannerFragment,
    val imageProxy: ImageProxy
) : Runnable {
    /**
     * run returns as soon as the coroutine is launched, so the detection work happens on
     * fragment.scope and not on the caller's thread.
     */
    override fun run() {
        val currentFrame = fragment.cameraPreview.bitmap
        // Without a preview bitmap there is nothing to analyse, so the frame is dropped, and the
        // proxy is closed so that CameraX can deliver the next one.
        if (currentFrame == null) {
            imageProxy.close()
            return
        }
        fragment.scope.launch {
            currentFrame?.let {
                val classifier = fragment.classifier
                if (classifier == null) {
                    AppLogger.error("detectDocument-> document classifier is null.")
                    imageProxy.close()
                    return@launch
                }
                // The frame is squeezed to 320x320 whatever its aspect ratio, which is why later
                // code divides box coordinates by 320 to map them back onto the full frame.
                val scaledBitmap = Bitmap.createScaledBitmap(it, 320, 320, true)
                val result: ArrayList<Recognition>? = if (classifier.tfLite != null) {
                    Trace.beginSection("recognizeImage")
                    Trace.beginSection("preprocessBitmap")
                    // getPixels fills intValues row by row using the bitmap width as the stride,
                    // and the index inputSize * i + j below reads the same layout only while
                    // inputSize equals 320.
                    scaledBitmap.getPixels(
                        classifier.intValues,
                        0,
                        scaledBitmap.width,
                        0,
                        0,
                        scaledBitmap.width,
                        scaledBitmap.height
                    )
                    // The shared input buffer is refilled on every frame, so it is rewound first;
                    // without this the next puts would continue after the previous frame's data
                    // and run past the buffer's limit.
                    classifier.imgData!!.rewind()
                    for (i in 0 until classifier.inputSize) {
                        for (j in 0 until classifier.inputSize) {
                            val pixelValue = classifier.intValues?.get(classifier.inputSize * i + j)!!
                            // Each ARGB pixel is split into red (bits 16-23), green (bits 8-15)
                            // and blue (bits 0-7), with alpha dropped; for example 0xFF336699
                            // gives the bytes 0x33, 0x66 and 0x99 for a quantized model.
                            if (classifier.isModelQuantized) {
                                classifier.imgData!!.put((pixelValue shr 16 and 0xFF).toByte())
                                classifier.imgData!!.put((pixelValue shr 8 and 0xFF).toByte())
                                classifier.imgData!!.put((pixelValue and 0xFF).toByte())
                            } else {
                                // Float model: normalize each channel to [-1, 1]
                                classifier.imgData!!.putFloat(((pixelValue shr 16 and 0xFF) - 127.5f) / 127.5f)
                                // Worked values: a channel of 255 gives (255 - 127.5) / 127.5 =
                                // 1.0, a channel of 0 gives -1.0, and 128 gives about 0.0039.
                                classifier.imgData!!.putFloat(((pixelValue shr 8 and 0xFF) - 127.5f) / 127.5f)
                                classifier.imgData!!.putFloat(((pixelValue and 0xFF) - 127.5f) / 127.5f)
                            }
                        }
                    }
                    Trace.endSection()
                    Trace.beginSection("feed")
                    // Fresh output arrays are created on every frame, sized for at most 40
                    // detections with four box coordinates each, plus one slot for the detection
                    // count.
                    classifier.outputLocations = Array(1) { Array(40) { FloatArray(4) } }
                    classifier.outputClasses = arrayOf(FloatArray(40))
                    classifier.outputScores = arrayOf(FloatArray(40))
                    classifier.numDetections = FloatArray(1)
                    val inputArray = arrayOf<Any>(classifier.imgData!!)
                    // The keys are the interpreter's output indices, so the order of locations,
                    // classes, scores and count has to match the model's output tensors.
                    val outputMap = HashMap<Int, Any>()
                    outputMap[0] = classifier.outputLocations!!
                    outputMap[1] = classifier.outputClasses!!
                    outputMap[2] = classifier.outputScores!!
                    outputMap[3] = classifier.numDetections!!
                    Trace.endSection()
                    Trace.beginSection("run")
                    classifier.tfLite?.runForMultipleInputsOutputs(inputArray, outputMap)
                    Trace.endSection()
                    // The count comes back as a float, and clamping it to 40 keeps the loop inside
                    // the fixed-size output arrays.
                    val detectionCount = minOf(40, classifier.numDetections!![0].toInt())
                    val recognitions = ArrayList<Recognition>(detectionCount)
                    // Example: with inputSize 320, an output row [0.1, 0.2, 0.6, 0.9] becomes
                    // RectF(64, 32, 288, 192) in the 320-pixel space.
                    for (i in 0 until detectionCount) {
                        // Model outputs boxes as [top, left, bottom, right] in normalized coordinates
                        val detection = RectF(
                            classifier.outputLocations!![0][i][1] * classifier.inputSize,
                            classifier.outputLocations!![0][i][0] * classifier.inputSize,
                            classifier.outputLocations!![0][i][3] * classifier.inputSize,
                            classifier.outputLocations!![0][i][2] * classifier.inputSize
                        )
                        // The id is just the loop index as a string, and the label comes from
                        // indexing labels with the class value truncated to an Int.
                        recognitions.add(
                            Recognition(
                                "" + i,
                                classifier.labels[classifier.outputClasses!![0][i].toInt()],
                                classifier.outputScores!![0][i],
                                detection
                            )
                        )
                    }
                    Trace.endSection()
                    recognitions
                } else {
                    null
                }
                // The result is null only when the classifier has no interpreter loaded.
                if (result == null) {
                    imageProxy.close()
                    AppLogger.error("detectDocument-> document classifier result is null.")
                    return@launch
                }
                if (result.isEmpty()) {
                    imageProxy.close()
                    AppLogger.error("detectDocument-> document classifier result list size is 0.")
                    return@launch
                }
                // Only the first recognition is evaluated; any later entries are ignored.
                val topResult = result[0]
                val previewLocation = IntArray(2)
                fragment.cameraPreview.getLocationOnScreen(previewLocation)
                // The preview rectangle is in screen coordinates, but only its width and height
                // are used below, as the reference for size and margin checks.
                val previewRect = Rect(
                    previewLocation[0],
                    previewLocation[1],
                    previewLocation[0] + fragment.cameraPreview.width,
                    previewLocation[1] + fragment.cameraPreview.height
                )
                val detectedLocation = topResult.location!!
                // The pair's first and second values are used as a width and height in frame
                // pixels, here to compare against the preview size and later to size the crop.
                val croppedAreaSize =
                    ScannerFragment.calculateCropSize(it, detectedLocation)
                // Integer percentage of the preview width: a 700-pixel-wide crop on a 1000-pixel
                // preview gives 70, inside the accepted 57..84 band.
                val widthOverlapProportion: Int =
                    (croppedAreaSize.first * 100 /
                            previewRect.width())
                val heightOverlapProportion: Int =
                    (croppedAreaSize.second * 100 /
                            previewRect.height())
                // These map the box edges from the 320-pixel space onto the frame height; a top of
                // 32 on a 1000-pixel-high frame gives 32 * 100 / 320 = 10, then 10 * 1000 / 100 =
                // 100 pixels.
                val distanceFromTop =
                    detectedLocation.top * 100 / 320 * it.height / 100
                val distanceFromBottom =
                    detectedLocation.bottom * 100 / 320 * it.height / 100
                // The box needs more than 5% of the preview height clear both above and below it;
                // on a 1000-pixel preview, a top at 100 and a bottom at 600 pass the 50-pixel
                // margin.
                val insidePreviewWindow =
                    previewRect.height() - distanceFromBottom > previewRect.height() * 5 / 100
                            && distanceFromTop > previewRect.height() * 5 / 100
                val targetObjectDetected =
                    topResult.confidence >= 0.9
                // All four conditions must hold; if any one fails, the frame only produces a hint
                // and the outside-frame color.
                val targetReadyToCapture =
                    widthOverlapProportion in 57..84 &&
                            heightOverlapProportion in 57..79 &&
                            targetObjectDetected &&
                            insidePreviewWindow
                val messageToShow: Int
                // Low confidence outranks the size checks; if the document is detected and sized
                // correctly but too close to an edge, the generic keep-inside-frame hint is shown.
                messageToShow = if (!targetObjectDetected) {
                    R.string.mdrKeepDocumentInsideFrame
                } else {
                    if (widthOverlapProportion < 57 || heightOverlapProportion < 57) {
                        R.string.mdrDocumentAwayWarning
                    } else {
                        if (widthOverlapProportion > 84 || heightOverlapProportion > 79) {
                            R.string.mdrDocumentCloseWarning
                        } else {
                            R.string.mdrKeepDocumentInsideFrame
                        }
                    }
                }
                if (!targetReadyToCapture) {
                    fragment.notifyFeedback(fragment.getLocalizedString(messageToShow))
                    fragment.setFrameColor(R.color.mdrDocOutsideFrame)
                    imageProxy.close()
                    return@launch
                }

                // While the camera is not bound, the first qualifying frame sets isCapturing and
                // posts DelayedTaskRunnable; as long as isCapturing stays true, later frames are
                // simply closed.
                if (!fragment.isCameraBound) {
                    if (!fragment.isCapturing) {
                        fragment.isCapturing = true
                        fragment.notifyFeedback(
                            fragment.getLocalizedString(R.string.mdrSearchingForDocument)
                        )
                        AppLogger.debug("detectDocument-> requested focus and metering by the frame processor.")
                        AppLogger.debug("invoked")
                        fragment.cameraPreview.post(
                            DelayedTaskRunnable(
                                0,
                                fragment
                            )
                        )
                    }
                    imageProxy.close()
                    return@launch
                }
                if (result[0].confidence < 0.9) {
                    fragment.retryCount = 0
                    fragment.notifyFeedback(
                        fragment.getLocalizedString(R.string.mdrKeepDocumentInsideFrame)
                    )
                    fragment.setFrameColor(R.color.mdrDocOutsideFrame)
                    imageProxy.close()
                    return@launch
                }
                // The result codes are: 0 means the detected label matches the expected document
                // and counts toward capture, 1 means some other ID was seen and the search
                // continues, and 2 means the wrong document, which prompts for the expected one.
                val progressText: Int = when (result[0].title) {
                    "eid_front" -> {
                        if (fragment.documentType == DocumentType.ID_CARD) {
                            // With captureStage at 1, a front side is not accepted, and the frame
                            // only asks for the card's back.
                            if (fragment.captureStage == 1) {
                                fragment.notifyFeedback(
                                    fragment.getLocalizedString(
                                        R.string.mdrScanEmiratesCardBack
                                    )
                                )
                                imageProxy.close()
                                return@launch
                            }
                            0
                        } else {
                            2
                        }
                    }

                    "eid_back" -> {
                        if (fragment.documentType == DocumentType.ID_CARD) {
                            // With captureStage at -1, a back side is not accepted, and the frame
                            // only asks for the card's front.
                            if (fragment.captureStage == -1) {
                                fragment.notifyFeedback(
                                    fragment.getLocalizedString(
                                        R.string.mdrScanEmiratesCardFront
                                    )
                                )
                                imageProxy.close()
                                return@launch
                            }
                            0
                        } else {
                            2
                        }
                    }

                    "other_id" -> {
                        fragment.retryCount = 0
                        fragment.setFrameColor(R.color.mdrDocSearching)
                        1
                    }

                    "passport" -> {
                        if (fragment.documentType == DocumentType.PASSPORT) {
                            0
                        } else {
                            2
                        }
                    }

                    "visa" -> {
                        if (fragment.documentType == DocumentType.VISA) {
                            0
                        } else {
                            2
                        }
                    }

                    else -> {
                        2
                    }
                }

                when (progressText) {
                    0 -> {
                        // retryCount counts matching frames and is reset by low-confidence,
                        // other-ID and wrong-document frames and after a capture; frames that fail
                        // only the size or edge checks leave it unchanged, so the third such match
                        // switches to the ready color.
                        fragment.retryCount++
                        if (fragment.retryCount > 2) {
                            fragment.setFrameColor(R.color.mdrDocReadyToCapture)
                            fragment.notifyFeedback(
                                fragment.getLocalizedString(R.string.mdrCapturingDocument)
                            )
                        }
                        // Only the sixth match exactly triggers a capture; with auto-capture off,
                        // the count keeps rising and only the ready feedback is shown.
                        if (DocumentReaderSDK.isAutoCaptureEnabled() && fragment.retryCount == 6) {
                            AppLogger.debug("capture count threshold reached")
                            fragment.cameraPreview.performHapticFeedback(
                                HapticFeedbackConstants.VIRTUAL_KEY,
                                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                            )
                            AppLogger.debug("invoked")
                            // Expand the detected box by a 40px margin on each side, clamped to the frame
                            val scaledLeft = detectedLocation.left * 100 / 320
                            val scaledTop = detectedLocation.top * 100 / 320
                            var cropLeft = scaledLeft * it.width / 100
                            var cropTop = scaledTop * it.height / 100
                            if (cropLeft < 0) {
                                cropLeft = 0f
                            }
                            if (cropTop < 0) {
                                cropTop = 0f
                            }
                            val cropSize = ScannerFragment.calculateCropSize(it, detectedLocation)
                            var cropWidth = cropSize.first
                            var cropHeight = cropSize.second
                            var marginLeft = cropLeft - 40
                            if (marginLeft < 0) {
                                marginLeft = 0f
                            }
                            var marginTop = cropTop - 40
                            if (marginTop < 0) {
                                marginTop = 0f
                            }
                            cropWidth += 80
                            // The widened crop is trimmed to the frame edge: a width of 900 + 80 =
                            // 980 starting at 160 would end at 1140, so it is cut by 140 to 840.
                            if (cropWidth + marginLeft > it.width) {
                                cropWidth -= (cropWidth + marginLeft - it.width).toInt()
                            }
                            cropHeight += 80
                            if (cropHeight + marginTop > it.height) {
                                cropHeight -= (cropHeight + marginTop - it.height).toInt()
                            }
                            // If createBitmap rejects the rectangle, the full unscaled frame is
                            // captured instead.
                            var edgeCorrectionBitmap = it
                            try {
                                edgeCorrectionBitmap = Bitmap.createBitmap(
                                    it,
                                    marginLeft.toInt(),
                                    marginTop.toInt(),
                                    cropWidth,
                                    cropHeight
                                )
                            } catch (e: IllegalArgumentException) {
                                AppLogger.error("getEdgeCorrectedImage: " + e.message)
                            }
                            // State is reset before the bitmap is handed off, so the next frames
                            // start a fresh count; the SDK is notified before the fragment
                            // processes the bitmap.
                            fragment.isFirstRun = true
                            fragment.retryCount = 0
                            fragment.notifyFeedback(fragment.getLocalizedString(R.string.mdrClearText))
                            DocumentReaderSDK.notifyCapture(edgeCorrectionBitmap, fragment.getCaptureMode())
                            fragment.handleCapturedBitmap(edgeCorrectionBitmap)
                        }
                        imageProxy.close()
                        return@launch
                    }

                    1 -> {
                        fragment.notifyFeedback(fragment.getLocalizedString(R.string.mdrSearchingForDocument))
                        imageProxy.close()
                        return@launch
                    }

                    2 -> {
                        fragment.retryCount = 0
                        // For any other document type, the branch exits without feedback.
                        val progressMsgResId: Int = when (fragment.documentType) {
                            DocumentType.ID_CARD -> {
                                if (fragment.captureStage == -1) {
                                    R.string.mdrScanEmiratesCardFront
                                } else
                                    R.string.mdrScanEmiratesCardBack
                            }

                            DocumentType.PASSPORT -> {
                                R.string.mdrScanPassport
                            }

                            DocumentType.VISA -> {
                                R.string.mdrScanVisa
                            }

                            else -> {
                                imageProxy.close()
                                return@launch
                            }
                        }
                        fragment.notifyFeedback(
                            fragment.getLocalizedString(progressMsgResId)
                        )
                        imageProxy.close()
                        return@launch
                    }
                }
            }
        }
    }
}
