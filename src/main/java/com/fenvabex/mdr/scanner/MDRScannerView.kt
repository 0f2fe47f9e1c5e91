/*
 * Hosts a ScannerFragment inside this FrameLayout and drives it through internal calls.
 * startDocumentScan must run first, since go, capture and removeView act only on the stored
 * fragment. go shows a hint image for the current page, then either schedules a stage runnable or
 * clears the fragment's captureInProgress flag. capture starts a capture runnable only while that
 * flag is clear. Detaching the view removes the fragment, and each layout request also posts an
 * exact re-measure.
 */
package com.fenvabex.mdr.scanner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import scanner.ScannerCaptureRunnable
import scanner.ScannerStageRunnable
import app.transactions.mapping.AppLogger
import com.fenvabex.mdr.DocumentReaderSDK

@Keep
class MDRScannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until startDocumentScan runs, so the other scan methods do nothing before then.
     */
    private var fragment: ScannerFragment? = null

    internal fun startDocumentScan() {
        AppLogger.log("invoked")
        try {
            // The view's context must be an AppCompatActivity for this cast to succeed.
            val fragmentManager: FragmentManager =
                (context as AppCompatActivity).supportFragmentManager
            fragmentManager.beginTransaction().apply {
                fragment = ScannerFragment()
                // This view's own id is the container, so the fragment's UI lands inside this
                // FrameLayout.
                add(id, fragment!!, "fragment_mdr_doc")
                commit()
            }
        } catch (e: java.lang.IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    internal fun go() {
        AppLogger.log("invoked")
        fragment?.let { scannerFragment ->
            AppLogger.log("invoked")
            // When hint images are present, both index 0 and index 1 are read, so two entries are
            // needed.
            val hintImages = DocumentReaderSDK.hintImage
            if (hintImages != null) {
                scannerFragment.ivHintImage.visibility = View.VISIBLE
                scannerFragment.ivHintImage.startAnimation(scannerFragment.alphaAnimation)
                // First page shows the first hint image, any other page the second one
                if (scannerFragment.currentPage() == 1) {
                    scannerFragment.ivHintImage.setImageBitmap(hintImages[0])
                } else {
                    scannerFragment.ivHintImage.setImageBitmap(hintImages[1])
                }
            }
            // In mode 1, a stage runnable runs on the main thread after 2.5 seconds. Otherwise the
            // flag is cleared so that capture can start.
            if (scannerFragment.mode == 1) {
                Handler(Looper.getMainLooper()).postDelayed(ScannerStageRunnable(0, scannerFragment), 2500L)
            } else {
                scannerFragment.captureInProgress = false
            }
        }
    }

    internal fun capture() {
        AppLogger.log("invoked")
        fragment?.let { scannerFragment ->
            AppLogger.log("invoked")
            // The flag is set before posting, so repeated calls start only one capture until
            // something clears it.
            if (!scannerFragment.captureInProgress) {
                scannerFragment.captureInProgress = true
                scannerFragment.requireActivity().runOnUiThread(ScannerCaptureRunnable(0, scannerFragment))
            } else {
                AppLogger.log("captureDocumentImage-> invoke DocumentReaderSDK.go() before capturing document.")
            }
        }
    }

    internal fun removeView() {
        AppLogger.log("invoked")
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state.
        fragment?.apply {
            val fragmentManager: FragmentManager =
                (this@MDRScannerView.context as AppCompatActivity).supportFragmentManager
            fragmentManager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AppLogger.log("invoked")
        removeView()
    }

    /**
     * After the normal request, this posts a pass that re-measures and re-lays out the view at its
     * current size.
     */
    override fun requestLayout() {
        super.requestLayout()
        post(measureAndLayout)
    }

    /**
     * EXACTLY specs fix the measured size to the current width and height, and layout reuses the
     * current bounds.
     */
    private val measureAndLayout: Runnable = Runnable {
        measure(
            MeasureSpec.makeMeasureSpec(
                width,
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        layout(left, top, right, bottom)
    }
}
