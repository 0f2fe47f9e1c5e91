package mask

/** A text watcher whose digit mask ('#' = one digit) can be changed. */
interface MaskSettable {
    fun setMask(mask: String)
}
