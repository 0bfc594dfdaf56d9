package unnamed

/**
 * The debug panel's on/off switches (the OneTrust force-banner and the search debug switches), kept in
 * the app's local storage (StorageFacade, binding 42), where the panel's OneTrust location overrides are
 * kept too (OneTrustInitializer reads them there). A switch that was never set is off.
 */
class DebugFlagStore(private val storage: StorageFacade) {
    fun isEnabled(key: String): Boolean = storage.hasFlag(key)

    /** The search debug screen's forms (SearchDebugViewModel, its toggle and pipeline picks) over the same storage. */
    fun getBoolean(key: String): Boolean = isEnabled(key)

    fun putBoolean(key: String, value: Boolean) = storage.setFlag(key, value)

    fun getString(key: String): String? = storage.getString(key)

    fun putString(key: String, value: String?) = storage.putString(key, value)
}
