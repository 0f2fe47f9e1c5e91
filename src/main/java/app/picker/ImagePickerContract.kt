package app.picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import contracts.IntentResultContract

class ImagePickerContract : IntentResultContract<Uri?, Uri?>() {
    
    /**
     * Holds the camera output URI of the latest launch, or null if none. It is returned when a successful result carries
     * no data URI.
     */
    var pendingUri: Uri? = null
    
    override fun createIntent(context: Context, input: Uri?): Intent {
        // Create file picker intent
        val fileIntent = Intent(Intent.ACTION_GET_CONTENT)
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE)
        fileIntent.type = "*/*"
        fileIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
        
        // Create camera intent writing its output to the given URI
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, input)
        
        // Create chooser with both file picker and camera options
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent)
        
        // Only add camera option if we have a URI to save the photo
        pendingUri = null
        if (input != null) {
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(cameraIntent))
            pendingUri = input // Store the URI for later use
        }
        
        return chooserIntent
    }
    
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // A cancelled or failed pick returns null, even when a camera URI is pending.
        if (resultCode != android.app.Activity.RESULT_OK) return null
        
        // First check if we have a result from file picker
        val resultUri = intent?.data
        if (resultUri != null) return resultUri
        
        // Otherwise fall back to the camera output URI, if any
        return pendingUri
    }
}
