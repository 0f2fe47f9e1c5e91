/*
 * Carries the results of an identity scan: a scan reference, the front and back scan filenames and
 * the detected faces. All four fields take part in equality, hash and text, so two inputs match
 * only when every field and every face matches.
 */
package app.api.inputs

class ConfirmIdentityInput(
    val scanReference: String,
    val frontScanFilename: String,
    val backScanFilename: String,
    val faces: kotlin.collections.List<Face>
) {
    override fun hashCode(): kotlin.Int {
        var result = scanReference.hashCode()
        result = 31 * result + (frontScanFilename.hashCode())
        result = 31 * result + (backScanFilename.hashCode())
        // The faces list is hashed and compared with List semantics, so order matters: the same
        // faces in a different order give unequal inputs and usually different hashes.
        result = 31 * result + (faces.hashCode())
        return result
    }

    override fun toString(): String = "ConfirmIdentityInput(" +
        "scanReference=$scanReference, frontScanFilename=$frontScanFilename, backScanFilename=$backScanFilename, " +
        "faces=$faces)"

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ConfirmIdentityInput) return false
        if (scanReference != other.scanReference) return false
        if (frontScanFilename != other.frontScanFilename) return false
        if (backScanFilename != other.backScanFilename) return false
        if (faces != other.faces) return false
        return true
    }
}
