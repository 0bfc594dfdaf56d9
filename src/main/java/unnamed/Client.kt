package unnamed

/**
 * The OneTrust debug provider that OneTrustDebugHolder wraps: the debug panel's OneTrust settings in the
 * app's local storage, its force-banner switch (flagStore, which the OneTrust banner check reads) and its
 * stored location overrides (getString, which the OneTrust location screen shows and OneTrustInitializer
 * hands the SDK).
 */
class Client(private val storage: StorageFacade) {
    @JvmField
    val flagStore: DebugFlagStore = DebugFlagStore(storage)

    fun getString(key: String): String? = storage.getString(key)
}
