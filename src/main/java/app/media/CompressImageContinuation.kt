/*
 * Re-encodes an image as JPEG into a new cache file and picks the quality from the source size.
 * The bitmap is decoded with decodeOptions, so large images are downscaled. The EXIF orientation
 * tag is copied over so the rotation survives. The source can be marked for deletion at JVM exit,
 * and an undecodable file is returned unchanged.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import java.io.File

suspend fun ImagesRepository.compress(
    file: File,
    deleteOnExit:Boolean
):File {

    val resultFile: File = createImageFile()

    val options = file.inputStream().use {
        ImagesRepository.decodeOptions(it)
    }

    // A second stream is opened because the bounds pass in decodeOptions used up the first.
    var bmp = file.inputStream().use {
        BitmapFactory.decodeStream(it,null,options)
    }?: return file

    val sizeBytes = file.length()

    val minFileSizeBytes = 300 * 1024 //300KB
    val maxFileSizeBytes = 1024 * 1024 //1MB

    val maxJpgQuality = 100
    val minJpgQuality = 30

    var jpgQuality = when {
        sizeBytes<minFileSizeBytes -> maxJpgQuality
        sizeBytes>maxFileSizeBytes -> minJpgQuality

        else ->{
            // Quality falls linearly between the bounds. A 662KB file gives a factor of
            // (662-300)/(1024-300) = 0.5, so the quality is 0.5*70+30 = 65.
            val fileFactor = (sizeBytes-minFileSizeBytes).toDouble()/(maxFileSizeBytes-minFileSizeBytes)
            val qualityRange = maxJpgQuality - minJpgQuality
            (1 - fileFactor)*qualityRange + minJpgQuality
        }}.toInt()



    resultFile.outputStream().use {
        bmp.compress(Bitmap.CompressFormat.JPEG,jpgQuality,it)
    }

    // fix bitmap rotation while storing the compressed file
    val orientation = ExifInterface(file).getAttribute(ExifInterface.TAG_ORIENTATION)
    orientation?.let {
        val compressedFileExif=ExifInterface(resultFile)
        compressedFileExif.setAttribute(ExifInterface.TAG_ORIENTATION, it)
        compressedFileExif.saveAttributes()
    }

    if (deleteOnExit){
        file.deleteOnExit()
    }
    return resultFile
}
