package unnamed

/**
 * Adapters of input objects nested in other inputs. MultiTypeAdapter2 kind 4 writes a checkout
 * session item's travellers through travellerAdapter: each is a TravellerUnitInput (one age band),
 * which MultiTypeAdapter kind 1 writes as its ageBand raw value.
 */
object NestedAdapters {
    @JvmField
    val travellerAdapter: MultiTypeAdapter = MultiTypeAdapter.ADAPTER_1
}
