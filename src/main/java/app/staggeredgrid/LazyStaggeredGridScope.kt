package app.staggeredgrid

/**
 * A receiver scope for the content of [LazyVerticalStaggeredGrid].
 */
interface LazyStaggeredGridScope
