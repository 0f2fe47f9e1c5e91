/*
 * Checks sizes and buffer kinds for copies between byte arrays and Android image planes or direct
 * buffers, then hands the work to the native routines in ImageUtils. Each wrapper rejects bad
 * input with IllegalArgumentException before the native call, and throws RuntimeException when the
 * native routine returns false.
 */
package com.calnevia.live.media

import android.graphics.Rect
import android.media.Image
import java.nio.ByteBuffer

internal fun ByteArray.copyBytesToPlane(
    offset: Int,
    rowStride: Int,
    pixelStride: Int,
    targetPlane: Image.Plane,
    width: Int,
    height: Int
) {
    // The sum is the index of the last pixel read, so the array must be larger than it; e.g.
    // offset 0, width 4, height 2, rowStride 4, pixelStride 1 gives index 7, so size must be at
    // least 8.
    if (offset + ((height - 1) * rowStride + (width - 1) * pixelStride) >= size)
        throw IllegalArgumentException("Invalid source array size")
    if (!targetPlane.buffer.isDirect)
        throw IllegalArgumentException("Non-direct target buffer")
    if (!ImageUtils.copyPlane(
            this,
            offset,
            rowStride,
            pixelStride,
            targetPlane.buffer,
            targetPlane.rowStride,
            targetPlane.pixelStride,
            width,
            height
        )
    )
        throw RuntimeException("JNI error")
}

internal fun copyPlaneToBytes(
    sourcePlane: Image.Plane,
    target: ByteArray,
    offset: Int,
    pixelStride: Int,
    shift: Int,
    rect: Rect
) {
    if (!sourcePlane.buffer.isDirect)
        throw IllegalArgumentException("Non-direct source buffer")
    // The target holds (width shr shift) times (height shr shift) samples, pixelStride apart; e.g.
    // an 8x4 rect with shift 1 gives 8 samples, and with pixelStride 2 and offset 1 the last index
    // is 15, so size must be at least 16.
    if (target.size <= offset + pixelStride * ((rect.width() shr shift) * (rect.height() shr shift) - 1))
        throw IllegalArgumentException("Invalid target array size")
    if (!ImageUtils.extractPlaneCropped(
            sourcePlane.buffer,
            sourcePlane.rowStride,
            sourcePlane.pixelStride,
            rect.left,
            rect.top,
            rect.right,
            rect.bottom,
            target,
            offset,
            pixelStride,
            shift
        )
    )
        throw RuntimeException("JNI error")
}

// Writes count byte pairs from source with swapped order and advances the buffer position.
internal fun putSwappedPairs(
    targetBuffer: ByteBuffer,
    source: ByteArray,
    offset: Int,
    count: Int
) {
    if (source.size < offset + 2 * count)
        throw IllegalArgumentException("Invalid source array size")
    if (!targetBuffer.isDirect)
        throw IllegalArgumentException("Non-direct target buffer")
    val position = targetBuffer.position()
    // The check uses capacity, not limit; e.g. position 10 and count 3 need capacity 16, and the
    // position then moves to 16.
    if (targetBuffer.capacity() < position + 2 * count)
        throw IllegalArgumentException("Invalid target buffer size")
    if (!ImageUtils.putPairsSwapped(targetBuffer, position, source, offset, count))
        throw RuntimeException("JNI error")
    targetBuffer.position(position + 2 * count)
}

internal fun ByteArray.downsampleNV12(
    target: ByteArray,
    width: Int,
    height: Int,
    shift: Int
) {
    // An NV12 frame is a full-size luma plane plus half as many chroma bytes, so 640x480 needs
    // 460800 bytes; with shift 1 the target needs 320x240x3/2 = 115200.
    if (size < width * height * 3/2)
        throw IllegalArgumentException("Invalid source array size")
    if (target.size < (width shr shift) * (height shr shift) * 3/2)
        throw IllegalArgumentException("Invalid target array size")
    if (!ImageUtils.sampleNV12(target, this, width, height, shift))
        throw java.lang.RuntimeException("JNI error")
}
