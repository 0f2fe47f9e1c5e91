// Stand-in: the document reader's frame analyzer (not in the tree), written from CameraBindingTask: each frame goes to DetectLauncher.
package app.scanner

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.fenvabex.mdr.scanner.ScannerFragment

class Analyzer(val fragment: ScannerFragment) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        DetectLauncher(fragment, image).run()
    }
}
