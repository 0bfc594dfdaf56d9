package unnamed

/**
 * Input adapters that GraphqlAdapters names through PaxAdapters. PAX writes SearchFiltersInput.pax
 * (a SearchPaxInput): ValueAdapter kind 14 writes it.
 */
object PaxAdapters {
    @JvmField
    val PAX: ValueAdapter = ValueAdapter.KIND_14
}
