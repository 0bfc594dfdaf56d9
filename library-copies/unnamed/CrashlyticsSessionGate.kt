// Library copy of Firebase Sessions' SessionFirelogPublisherImpl collection check (subscribers with collection on, local then remote sessionsEnabled, the per-process sampling against the settings' rate); nothing in the app names it, out of the build: the build uses the library itself (firebase-sessions).
package unnamed

import kotlin.coroutines.CoroutineContext

class CrashlyticsSessionGate(
    val firebaseApp: FirebaseApp,
    val firebaseInstallations: FirebaseInstallationsKey,
    val sessionSettings: SettingsPair,
    val eventGDTLogger: SessionEventLogger,
    val backgroundDispatcher: CoroutineContext,
): SessionCollectionGate {

    companion object{
        val sessionIndex: Int =0
        /**
         * Drawn once per process, in the range [0, 1), when the companion is first initialised.
         * Every gate instance shares it.
         */
        val sampleRate: Double = Math.random()
        suspend fun CrashlyticsSessionGate.shouldCollectSession(): Boolean {
            // Nothing to collect when no registered subscriber has collection enabled.
            if (SubscriberRegistry.instance.registeredSubscribers().values.none { it.subscriber.isCollectionEnabled() }) {
                return false
            }

            // Refresh the settings; the local override wins over the remote value, which defaults to enabled.
            sessionSettings.applySettingsSequentially()
            // Local override first, then the remote value. If both are null, collection is
            // enabled.
            val crashlyticsEnabled:Boolean? = sessionSettings.localOverrideSettings.sessionsEnabled()
                ?: (sessionSettings.remoteSettings.sessionsEnabled() ?: true)
            if (crashlyticsEnabled != true) {
                return false
            }

            // Sample against the threshold from the settings.
            return Companion.sampleRate <= sessionSettings.resolveThreshold()
        }
    }
}
