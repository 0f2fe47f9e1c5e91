package app.branding

internal class SizeStateUpdater(
    private val sizeState: z1.n1_2<y3.j_2>,
) : Function1<y3.j_2, Unit> {

    /**
     * Wraps newSize.a in a fresh y3.j_2 instead of storing newSize itself.
     */
    override fun invoke(newSize: y3.j_2) {
        // Stores the reported size in the backing state.
        sizeState.value = y3.j_2(newSize.a)
    }
}
