/*
 * Keeps two integer arrays in states made by StateFactory, together with a span calculator, a
 * cached key and a dirty flag.
 */
package app.staggeredgrid

import snapshot.StateFactory

class StaggeredGridState(
    initialIndices: IntArray,
    initialOffsets: IntArray,
    val spanCalculator: (Int, Int) -> IntArray
) {
    val indicesState = StateFactory.createState(initialIndices)
    val indices: IntArray
        get() = indicesState.value

    val offsetsState = StateFactory.createState(initialOffsets)

    var cachedKey: Any? = null
    var dirty: Boolean = false

    /** Stores new positions, writing each state only when its content changed. */
    fun setPositions(indices: IntArray, offsets: IntArray) {
        // Arrays are compared by content, so a new array with equal values leaves the state
        // untouched.
        if (!indices.contentEquals(this.indices)) {
            indicesState.value = indices
        }
        if (!offsets.contentEquals(offsetsState.value)) {
            offsetsState.value = offsets
        }
    }
}
