package app.zyc.observers

import android.view.View
import com.fenvabex.mdr.DocumentReaderSDK

/** The document reader's manual capture button takes the picture now (app.ui.ClickHandler kind 6, on its own). */
class CaptureDocumentClickHandler : View.OnClickListener {

    override fun onClick(view: View?) {
        DocumentReaderSDK.captureDocument()
    }
}
