package app.graphql5

/**
 * The ThresholdFragment selections (min, max, message): the same list as PriceRange.rangeSelections.
 */
object ThresholdSelections {
  @JvmField val thresholdSelections = PriceRange.rangeSelections
}
