/*
 * Describes one detected face by its file name, hash, thumbnail and tag; it is the element type of
 * ConfirmIdentityInput.faces. Its equals and hashCode decide how that list compares.
 */
package app.api.inputs

import app.graphql.n0_2

class Face(
    val faceFilename: String,
    val hash: String,
    val thumbnail: n0_2<String>,
    val tag: n0_2<String>
) {
    /**
     * Folds all four fields with multiplier 31 in the same order equals checks them, so equal
     * faces always hash equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = faceFilename.hashCode()
        result = 31 * result + (hash.hashCode())
        result = 31 * result + (thumbnail.hashCode())
        result = 31 * result + (tag.hashCode())
        return result
    }

    override fun toString(): String = "Face(" +
        "faceFilename=$faceFilename, hash=$hash, thumbnail=$thumbnail, " +
        "tag=$tag)"

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is Face) return false
        if (faceFilename != other.faceFilename) return false
        if (hash != other.hash) return false
        if (thumbnail != other.thumbnail) return false
        if (tag != other.tag) return false
        return true
    }
}
