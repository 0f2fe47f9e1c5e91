/*
 * Shares upload state with onUploadFileClickedContinuation, which emits a Uri or null on
 * uploadEventChannel and then awaits pendingUri.
 */
package app.webview2

import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.media.ImagesRepository

internal class WebViewFragmentViewModel(
  val imagesRepository: ImagesRepository
) : ViewModel() {
  
  val uploadEventChannel = MutableSharedFlow<Uri?>()
  /**
   * Starts completed with null, so the first cancel before a pick has no effect.
   */
  var pendingUri = CompletableDeferred<Uri?>().apply {
    complete(null)
  }
  
  val uploadEvents = uploadEventChannel.asSharedFlow()
}
