// Library copy of the InMobile device-security SDK's device-ids lambda (androidID, ia_id_2, ia_id_3, anomaly_id_1 and resilientID fetched in one call from the orchestrator's device data manager); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

/**
 * Device IDs lambda.
 */
public class DeviceIdsLambda(
    private val deviceIdStore: InMobileOrchestrator
) {

    public suspend fun invoke(): Map<String, Any?> {
        val dataManager = InMobileOrchestrator.dispatch(75926, deviceIdStore) as DeviceDataManager
        val keys = listOf(
            KeyTable.lookup(29903),
            KeyTable.lookup(77051),
            KeyTable.lookup(97754),
            KeyTable.lookup(64406),
            KeyTable.lookup(87407)
        )
        // Fetches all five keys in one call, so every entry below reads from the same result.
        val datumStore = dataManager.fetch(keys)
        // Only resilientID uses getDatumOrThrow, so it alone can make invoke fail; the other four
        // entries use getDatum.
        return mapOf(
            "androidID" to datumStore.getDatum(KeyTable.lookup(29903)),
            "ia_id_2" to datumStore.getDatum(KeyTable.lookup(77051)),
            "ia_id_3" to datumStore.getDatum(KeyTable.lookup(64406)),
            "anomaly_id_1" to datumStore.getDatum(KeyTable.lookup(97754)),
            "resilientID" to datumStore.getDatumOrThrow(KeyTable.lookup(87407))
        )
    }
}
