package app.webview2

import android.net.Uri
import android.webkit.ValueCallback
import androidx.core.content.FileProvider
import elderio.report
import kotlinx.coroutines.CompletableDeferred
import java.io.IOException

internal suspend fun onUploadFileClickedContinuation(
  viewModel: WebViewFragmentViewModel,
  uploadCallback: ValueCallback<Array<Uri>>?,
) {
  // Cancel previous jobs
  viewModel.pendingUri.cancel()
  
  // Create a new deferred for the current picking process
  viewModel.pendingUri = CompletableDeferred()
  
  // The await below suspends until pendingUri is completed, even when permission is denied.
  if (!viewModel.imagesRepository.requestCameraPermission()) {
    viewModel.uploadEventChannel.emit(null)
  } else {
    try {
      // Create the file
      val file = viewModel.imagesRepository.createImageFile()
      val uri = FileProvider.getUriForFile(
        viewModel.imagesRepository.context,
        "com.solsario.app.provider",
        file
      )
      
      // Emit an upload event with the new uri
      viewModel.uploadEventChannel.emit(uri)
    } catch (ioException: IOException) {
      // If file creation fails, the picker opens without the camera, as when permission is denied.
      ioException.report()
      viewModel.uploadEventChannel.emit(null)
    }
  }
  
  // Wait for the picked image uri
  val imageUri = viewModel.pendingUri.await()
  
  // Return image uri
  if (imageUri != null) {
    uploadCallback?.onReceiveValue(arrayOf(imageUri))
  } else {
    // An empty array still answers the callback when no uri was picked.
    uploadCallback?.onReceiveValue(arrayOf())
  }
}
