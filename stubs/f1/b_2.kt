// Stand-in: minified name of androidx.collection.ArraySet (final there), handed on to it by delegation.
package f1

import androidx.collection.ArraySet

class b_2<E> : MutableSet<E> by ArraySet<E>()
