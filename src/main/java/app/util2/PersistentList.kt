/*
 * Defines a read-only list view over a range of a PersistentList, where each index is shifted by a
 * fixed offset into the source.
 */
package app.util2

import androidx.fragment.app.u0_2

interface PersistentList<out E> : List<E> {

    class PersistentSubList<out E>(
        private val source: PersistentList<E>,
        private val offset: Int,
        toIndex: Int
    ) : AbstractList<E>(), PersistentList<E> {
        init {
            u0_2.k(offset, toIndex, source.size)
        }

        override val size: Int = toIndex - this.offset
        override fun get(index: Int): E {
            u0_2.i(index, this.size)
            return this.source[this.offset + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): PersistentList<E> {
            u0_2.k(fromIndex, toIndex, size)
            // Nested views point at the original source: offset 2 with subList(1, 3) gives offset
            // 3, toIndex 5 and size 2.
            return PersistentSubList(this.source, fromIndex + this.offset, toIndex + this.offset)
        }
    }
}
