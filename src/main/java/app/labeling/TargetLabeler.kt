package app.labeling

/** Gives a readable label for a target (a view, ...), or null when it has none. */
interface TargetLabeler {
    fun label(target: Any): String?
}
