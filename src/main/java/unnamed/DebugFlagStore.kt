package unnamed

/**
 * The debug panel's on/off switches (the OneTrust force-banner and the search debug switches), kept in
 * the app's local storage (StorageFacade, binding 42), where the panel's OneTrust location overrides are
 * kept too (OneTrustInitializer reads them there). A switch that was never set is off.
 */
class DebugFlagStore(private val storage: StorageFacade) {
    fun isEnabled(key: String): Boolean = storage.hasFlag(key)
}
