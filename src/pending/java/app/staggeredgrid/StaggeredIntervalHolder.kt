package app.staggeredgrid

import lazylayout.Intervals
import lazylayout.MutableIntervals

class StaggeredIntervalHolder(intervals: MutableIntervals<StaggeredIntervalContent>) {
    val intervals: Intervals<StaggeredIntervalContent> = intervals

    /** Reads the content of the interval at [index]; an index outside the list is ignored. */
    fun checkItemIndex(index: Int) {
        // Negative or too large indexes return without touching the intervals.
        if (index in 0 until intervals.size) {
            val item = intervals[index]
            item.content
        }
    }
}
