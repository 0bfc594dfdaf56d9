/*
 * Records device readings on a Repository. Numeric readings go through putMetric and string
 * readings through putValue. Each call pairs a key with a lambda object that captures its source:
 * the collector, the snapshot, or one of the two deferred strings. All fixed keys are put before
 * any routed ones.
 */
package unnamed

import kotlinx.coroutines.Deferred

// Registers each device reading on the repository, one after another.
suspend fun Repository.collectDeviceInfo(
    systemInfoCollector: SystemInfoCollector,
    systemInfoSnapshot: SystemInfoSnapshot,
    deferredString1: Deferred<String>,
    deferredString2: Deferred<String>,
) {
    putMetric("num_cameras", null, null, CameraIdCountLambda(systemInfoCollector, null))
    putMetric("screen_size_width", null, null, ScreenWidthSuspendLambda(systemInfoSnapshot, null))
    putMetric("screen_size_height", null, null, ScreenHeightLambda2(systemInfoSnapshot, null))
    putValue("boot_id", null, null, AwaitLambda(deferredString1, null))
    // One cache instance is shared by the three following entries, which all read deferredString2.
    val cache = CacheFactory.ofResourceId(23)
    putValue("userspace_created", cache, null, DeferredValueLambda(deferredString2, null))
    putValue("userspace_updated", cache, null, DeferredStringLambda(deferredString2, null))
    putValue("factory_reset_time", cache, null, AwaitStringLambda(deferredString2, null))
    putValue("ia_id_1", null, null, CoroutineStringLookup(systemInfoSnapshot, null))
    putValue("ia_id_2", null, null, SnapshotReadLambda(systemInfoSnapshot, null))
    putValue("ia_id_3", null, null, SnapshotSuspendAction(systemInfoSnapshot, null))
    putValue("device_id_1", null, null, SnapshotLookupLambda(systemInfoSnapshot, null))
    putValue("resilient", null, null, SnapshotSuspendLambda(systemInfoSnapshot, null))

    // The remaining entries come from CollectorRouter; each supplies its own key, settings reader
    // and producer, with null as the third argument.
    for (reg in CollectorRouter.route(62102, systemInfoCollector)) {
        putValue(reg.datumIndex, reg.settingsReader, null, reg.producer)
    }
}
