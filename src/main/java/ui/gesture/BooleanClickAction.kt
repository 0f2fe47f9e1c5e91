package ui.gesture

/**
 * Click listener is triggered -> boolean is returned
 */
public fun box(
        onClick: () -> Unit
): () -> Boolean = {
    onClick()
    true
}
