/*
 * Declares the native image routines, which load their library the first time the object is used.
 * Each one reports failure by returning false, which the wrappers in ImageBufferKt turn into a
 * RuntimeException.
 */
package com.calnevia.live.media

import java.nio.ByteBuffer

internal object ImageUtils {
    init {
        // Runs once, on first access to the object, so the native library is loaded before any
        // external function is called.
        System.loadLibrary("purelivesdk")
    }
    external fun copyPlane(
        from: ByteArray,
        fromOffset: Int,
        fromRowStride: Int,
        fromPixelStride: Int,
        to: ByteBuffer,
        toRowStride: Int,
        toPixelStride: Int,
        width: Int,
        height: Int
    ): Boolean

    external fun extractPlaneCropped(
        from: ByteBuffer,
        fromRowStride: Int,
        fromPixelStride: Int,
        fromLeft: Int,
        fromTop: Int,
        fromRight: Int,
        fromBottom: Int,
        to: ByteArray,
        toOffset: Int,
        toPixelStride: Int,
        toShift: Int
    ): Boolean

    external fun putPairsSwapped(to: ByteBuffer, position: Int, from: ByteArray, offset: Int, count: Int): Boolean

    external fun sampleNV12(to: ByteArray, from: ByteArray, width: Int, height: Int, sample: Int): Boolean
}
