package unnamed

/**
 * Input adapters that GraphqlAdapters names through BasicAdapters. PRICE_RANGE writes
 * SearchFiltersInput.priceRange (a SearchPriceRangeInput: an optional minimum and maximum), which
 * MultiTypeAdapter3 kind 14 writes.
 */
object BasicAdapters {
    @JvmField
    val PRICE_RANGE: MultiTypeAdapter3 = MultiTypeAdapter3.ADAPTER_14
}
