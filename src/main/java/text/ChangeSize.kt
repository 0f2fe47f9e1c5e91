/*
 * Holds the settings for animating a size change and compares them by value.
 */
package text

import h1.z_2
import k2.a_2
import y3.j_2

/**
 * Describes a size change of content, placed by [alignment] and optionally clipped.
 */
class ChangeSize(
	val animationSpec: z_2<j_2>,
	val alignment: a_2,
	val size: (j_2) -> j_2,
	val clip: Boolean,
) {
	override fun toString() =
		"ChangeSize(alignment=$alignment, size=$size, animationSpec=$animationSpec, clip=$clip)"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ChangeSize) return false
		if (alignment != other.alignment) return false
		// The size function is compared by reference, so two separately written but identical
		// lambdas make instances unequal.
		if (size != other.size) return false
		if (animationSpec != other.animationSpec) return false
		return clip == other.clip
	}

	/**
	 * Combines the same four fields that equals checks, so equal instances get equal hashes.
	 */
	override fun hashCode(): Int {
		var result = alignment.hashCode()
		result = 31 * result + size.hashCode()
		result = 31 * result + animationSpec.hashCode()
		result = 31 * result + (if (clip) 1 else 0)
		return result
	}
}
