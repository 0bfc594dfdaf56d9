/*
 * Holds a local-override source and a remote settings source, and fetches them one after the
 * other. resolveThreshold prefers a local ratio within 0.0 to 1.0, then a remote one; for example,
 * local 1.5 with remote 0.3 yields 0.3.
 */
package unnamed

class SettingsPair(
    val localOverrideSettings: SuspendableSource,
    val remoteSettings: SuspendableSource
) {
    suspend fun applySettingsSequentially() {
        localOverrideSettings.fetchValue()
        remoteSettings.fetchValue()
    }

    fun resolveThreshold(): Double {
        val localThreshold = localOverrideSettings.getRatio()
        if ((localThreshold != null) && (localThreshold.toDouble() >= 0.0 && localThreshold.toDouble() <= 1.0)) {
            return localThreshold.toDouble()
        }

        val remoteThreshold = remoteSettings.getRatio()
        if ((remoteThreshold != null) && (remoteThreshold.toDouble() >= 0.0 && remoteThreshold.toDouble() <= 1.0)) {
            return remoteThreshold.toDouble()
        }

        // When neither ratio is present and in range, the result is 1.0.
        return 1.0
    }
}
