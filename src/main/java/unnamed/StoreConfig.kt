package unnamed

/** A key-value store's settings; EMPTY sets none (ConfigHolder.defaults). */
class StoreConfig private constructor() {
    companion object {
        @JvmField
        val EMPTY = StoreConfig()
    }
}
