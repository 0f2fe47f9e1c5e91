package app.media2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.media.ImagesRepository
import java.io.FileInputStream

/**
 * Copies a picked image into a new cache file, scaled down to the pixel budget of
 * ImagesRepository.decodeOptions, and gives that file's Uri; null when the image can't be read.
 */
internal suspend fun loadImage(imagesRepository: ImagesRepository, image: Uri): Uri? {
    val resolver = imagesRepository.context.contentResolver
    val options = resolver.openFileDescriptor(image, "r")?.use {
        ImagesRepository.decodeOptions(FileInputStream(it.fileDescriptor))
    } ?: return null
    val bitmap = resolver.openInputStream(image)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
    val file = imagesRepository.createImageFile()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return Uri.fromFile(file)
}
