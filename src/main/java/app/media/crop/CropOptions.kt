package app.media.crop

/**
 * How MediaSelectorFragment crops a picked image: the fixed aspect ratio and the crop window shape.
 */
data class CropOptions(
    val aspectRatioX: Int,
    val aspectRatioY: Int,
    val shape: Shape = Shape.RECTANGLE,
) {
    /** The ordinal picks the cropper's shape: 0 rectangle, 1 oval. */
    enum class Shape { RECTANGLE, OVAL }

    companion object {
        val DEFAULT = CropOptions(1, 1)

        /** The round profile photo. */
        val PROFILE = CropOptions(1, 1, Shape.OVAL)

        /** The cropper always fixes the ratio, so this is the square rectangle window. */
        val FreeSize = CropOptions(1, 1)
    }
}
