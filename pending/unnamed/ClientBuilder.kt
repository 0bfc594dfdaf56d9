package unnamed

/**
 * Input adapters that MultiTypeAdapter's input writers name through ClientBuilder. The schema enums
 * (image orientation, time of day, tour feature filter) go out as their GraphQL values, which the
 * enum constants are named after: SharedTypeAdapter.platform writes any enum that way. The price
 * range is the filters' optional minimum/maximum input that MultiTypeAdapter3 kind 14 writes.
 */
class ClientBuilder(@JvmField val kind: Int) {
    // Other files build instances by kind (ClientBuilder(22)/(24)/(29)) for roles of this merged class that
    // are written elsewhere; the adapters below are its shared (static) members.
    companion object {
        @JvmField
        val imageOrientationAdapter = SharedTypeAdapter.platform

        @JvmField
        val timeOfDayTypeAdapter = SharedTypeAdapter.platform

        @JvmField
        val filterAdapter = SharedTypeAdapter.platform

        @JvmField
        val priceRangeAdapter: MultiTypeAdapter3 = MultiTypeAdapter3.ADAPTER_14
    }
}
