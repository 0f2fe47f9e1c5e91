package uy

/**
 * The storage keys of one verification's uploads: the document's front and back and the raw
 * liveness data. A key not uploaded yet is empty.
 */
class ImageUrls {
    var front: String = ""
    var back: String = ""
    var liveness: String = ""
}
